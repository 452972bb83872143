// Stand-in for the Chartboost SDK (9.4.1, not served): TemplateImpressionInterface (a type with no members called here).
package app.ads2;

public interface TemplateImpressionInterface {
}
