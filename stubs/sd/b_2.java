// Stand-in for Firebase components' Provider.
package sd;

public interface b_2 {
    Object get();
}
