/* Stand-in for the package check, which stays hidden here: the check never passes. */
package security;

public class PackageCheck {
    /**
     * A result that matches no expected value.
     */
    public static String check(String packageName) {
        return "unverified " + packageName;
    }
}
