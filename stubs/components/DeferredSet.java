// Stand-in for Firebase components' LazySet (values or pending providers).
package components;

import java.util.HashSet;
import java.util.Set;

import inject.ValueProvider;

public class DeferredSet {
    public Set<Object> values;
    public final Set<ValueProvider> providers = new HashSet<>();
}
