// Stand-in for an image loader engine (its clean-up and job completion).
package engine;

import java.util.HashSet;
import java.util.Set;

public class Engine {
    public final Set<Object> completed = new HashSet<>();

    public static void complete(Engine engine, Object key) {
        engine.completed.add(key);
    }

    public interface Cleanup {
        void execute();
    }

    public static class Job {
        public final Resource resource;

        public Job(Resource resource) {
            this.resource = resource;
        }
    }

    public static class Resource {
        public final Object key;

        public Resource(Object key) {
            this.key = key;
        }
    }
}
