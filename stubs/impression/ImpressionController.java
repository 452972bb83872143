// Stand-in for an ad SDK's impression controller.
package impression;

import model.Placement;

public class ImpressionController {
    public static void attach(Placement placement, ImpressionController controller) {
        placement.controller = controller;
    }
}
