package config;

/**
 * Options a DecodePath decodes with.
 */
public class Options {
}
