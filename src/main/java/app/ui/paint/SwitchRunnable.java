/*
 * Dispatches one of several unrelated tasks, chosen by type, with the stored target cast to
 * whatever that branch needs. Type 0 shows the first-time tap guide in PaintActivity, types 1 to 6
 * hand their target to a static method of its own class, type 7 starts loading a
 * LevelPlayNativeAd, and any other type dispatches an AdLoader callback. Type and target must be
 * paired when the Runnable is created, since a wrong pair fails at the cast.
 */
package app.ui.paint;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.inmobi.media.d8_2;
import com.inmobi.media.g1_2;
import com.inmobi.media.jb_2;
import com.inmobi.media.p5_2;
import com.inmobi.media.r1_2;
import com.inmobi.media.y7_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.ironsource.mediationsdk.z_2;

import java.util.HashMap;

import app.ads.loader.AdLoader;
import app.paint.core.PaintService;
import app.paint2.PopupPositionListener;
import app.prop.lookup.GuideBubbleView;
import app.svg.commands.SvgCommands.PaintCommand;
import app.time.AppConfig;
import app.time.ViewUtilsKt;

import kotlin.Unit;

public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int type;

    public SwitchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    PaintActivity activity = (PaintActivity) this.target;
                    PaintService service = PaintService.INSTANCE;
                    // The tap guide is built only while PaintService.tapGuideShown holds false.
                    if (!PaintService.tapGuideShown.getValue().booleanValue()) {
                        // The guide points at the first current path, so getCurrentPaths() must
                        // hold at least one entry when this runs.
                        PaintCommand firstPath = activity.getPaintView().getCurrentPaths().get(0);
                        PointF center = firstPath.getCenter();
                        Matrix matrix = activity.getPaintView().getSvg().computeMatrix(
                                activity.getPaintState().getWidth(), activity.getPaintState().getHeight());
                        // The copy leaves the matrix from computeMatrix unchanged; postConcat then
                        // applies the view's draw matrix after the SVG mapping, so the point lands
                        // where the path is drawn on screen.
                        Matrix drawMatrix = new Matrix(matrix);
                        drawMatrix.postConcat(activity.getPaintView().getDrawMatrix());
                        // Map the path center to screen coordinates
                        float[] point = {center.x, center.y};
                        drawMatrix.mapPoints(point);
                        // Casting to int truncates toward zero, so 412.8 becomes 412.
                        int x = (int) point[0];
                        int y = (int) point[1];
                        GuideBubbleView.Type bubbleType = GuideBubbleView.Type.BUBBLE_TAPCOLOR;
                        GuideBubbleView bubble = new GuideBubbleView(activity);
                        // WRAP_CONTENT for both dimensions.
                        bubble.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ViewGroup root = ViewUtilsKt.findRootView(activity);
                        if (root != null) {
                            root.addView(bubble);
                            // The type is set while the bubble is INVISIBLE, and only then is it
                            // made VISIBLE.
                            bubble.setVisibility(View.INVISIBLE);
                            bubble.setType(bubbleType);
                            bubble.setVisibility(View.VISIBLE);
                        }
                        // The listener is attached even when no root view was found, and gets the
                        // same x and y as the finger view below.
                        bubble.getViewTreeObserver().addOnPreDrawListener(new PopupPositionListener(bubble, x, y, activity));
                        LottieAnimationView fingerView = new LottieAnimationView(activity);
                        fingerView.setTag("TAG_FINGER_VIEW");
                        fingerView.setAnimation("lottie/paint/finger.json");
                        fingerView.setImageAssetsFolder("lottie/paint/finger");
                        // Repeats the animation indefinitely.
                        fingerView.setRepeatCount(LottieDrawable.INFINITE);
                        int width = AppConfig.dpToPx(146.0F);
                        int height = AppConfig.dpToPx(109.0F);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                        // The finger view's top-left corner sits dpToPx(32) left of and above the
                        // mapped point; if dpToPx(32) is 64 and the point is (500, 800), the
                        // margins are 436 and 736.
                        params.leftMargin = x - AppConfig.dpToPx(32.0F);
                        params.topMargin = y - AppConfig.dpToPx(32.0F);
                        fingerView.setLayoutParams(params);
                        ViewGroup fingerRoot = ViewUtilsKt.findRootView(activity);
                        if (fingerRoot != null) {
                            // playAnimation is called only once the view is attached to a root.
                            fingerRoot.addView(fingerView);
                            fingerView.playAnimation();
                        }
                    }
                    return;
                }
            case 1:
                // Types 1 to 6 only forward the target to a static method of the target's class,
                // so the target must be an instance of that class, or a HashMap for type 3.
                d8_2.a((d8_2) this.target);
                return;
            case 2:
                g1_2.a((g1_2) this.target);
                return;
            case 3:
                jb_2.b((HashMap) this.target);
                return;
            case 4:
                p5_2.b((p5_2) this.target);
                return;
            case 5:
                r1_2.a((r1_2) this.target);
                return;
            case 6:
                y7_2.D((y7_2) this.target);
                return;
            case 7:
                {
                    LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) this.target;
                    // Only the first run flips the flag from false to true and resolves the
                    // manager and placement. Later runs reuse nativeAd.adManager and nativeAd.placement.
                    boolean firstLoad = nativeAd.loadStarted.compareAndSet(false, true);
                    Unit result = null;
                    if (firstLoad) {
                        // Whatever getNativeAdManager returns is stored, null included, so a null
                        // manager on the first run stays null for every later run as well.
                        com.ironsource.mediationsdk.adunit.c.NativeAdManager adManager = z_2.getInstance().getNativeAdManager();
                        nativeAd.adManager = adManager;
                        if (adManager != null) {
                            adManager.setNativeAd(nativeAd);
                            z_2 sdk = z_2.getInstance();
                            String placementName = nativeAd.placementName;
                            com.ironsource.mediationsdk.model.NativeAdConfigurations placements = sdk.serverResponse.configurations.nativeAdConfigurations;
                            com.ironsource.mediationsdk.model.NativeAdPlacement placement;
                            // Uses the named placement when the name is non-empty and found, and
                            // falls back to placements.getDefaultPlacement() otherwise. The placement is null when
                            // no placements exist.
                            if (placements == null) {
                                placement = null;
                            } else if (!TextUtils.isEmpty(placementName)) {
                                placement = placements.getPlacement(placementName);
                                if (placement == null) {
                                    placement = placements.getDefaultPlacement();
                                }
                            } else {
                                placement = placements.getDefaultPlacement();
                            }
                            // The resolved placement, null included, is wrapped in a new Placement
                            // and kept on the ad for every later load.
                            nativeAd.placement = new Placement(placement);
                        }
                    }
                    // Each run, first or not, loads with the stored manager and placement.
                    com.ironsource.mediationsdk.adunit.c.NativeAdManager loader = nativeAd.adManager;
                    if (loader != null) {
                        loader.loadAd(nativeAd.placement);
                        result = Unit.INSTANCE;
                    }
                    // result stays null only when there is no manager; the listener, if set, is
                    // then told the load failed with an init-failed error.
                    if (result == null) {
                        LevelPlayNativeAdListener listener = nativeAd.listener;
                        if (listener != null) {
                            listener.onAdLoadFailed(nativeAd, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"));
                        }
                    }
                    return;
                }
            default:
                // Any type above 7 lands here and hands the AdLoader to its callback dispatcher.
                AdLoader.CallbackDispatcher.dispatch((AdLoader) this.target);
        }
    }
}
