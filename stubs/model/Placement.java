// Stand-in for an ad SDK's placement.
package model;

public class Placement {
    public impression.ImpressionController controller;
}
