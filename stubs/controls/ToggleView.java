// Stand-in for an SDK toggle holder.
package controls;

public class ToggleView {
    public ToggleController controller;
    public boolean enabled;
}
