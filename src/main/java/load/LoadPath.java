package load;

import java.util.List;

/**
 * The decode paths that load data of one class into an output class.
 */
public class LoadPath {
    private final Class dataClass;
    private final Class resourceClass;
    private final Class transcodeClass;
    private final List decodePaths;
    private final Object listPool;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths,
                    Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
