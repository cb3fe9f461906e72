package load;

import java.util.List;

import config.Options;

/**
 * The decoders that turn data of one class into a resource, and the resource into an output class.
 */
public class DecodePath {
    private final Class dataClass;
    private final Class resourceClass;
    private final Class transcodeClass;
    private final List decoders;
    private final Options options;
    private final Object listPool;

    public DecodePath(Class dataClass, Class resourceClass, Class transcodeClass, List decoders,
                      Options options, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.options = options;
        this.listPool = listPool;
    }
}
