/*
 * Scales a SurfaceView so a video of the given size keeps its aspect ratio inside the given
 * surface area, then centres it. Sizes change only when the view's layout params are FrameLayout
 * params.
 */
package app.ads2;

import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SurfaceLayoutUtil {
   public static final void fitSurfaceView(SurfaceView surfaceView, int videoWidth, int videoHeight, int surfaceWidth, int surfaceHeight) {
      // A null view makes the method do nothing.
      if (surfaceView != null) {
         float widthRatio = (float)surfaceWidth / (float)videoWidth;
         float heightRatio = (float)surfaceHeight / (float)videoHeight;
         float aspectRatio = (float)videoWidth / (float)videoHeight;
         ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
         FrameLayout.LayoutParams frameParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams)layoutParams : null;
         ViewGroup.LayoutParams newParams;
         if (frameParams != null) {
            // The smaller ratio decides which side fills the area. Video 1920x1080 in 2000x500
            // gives 1.04 > 0.46, so the width is (int)(500*1.78)=888 and the height is 500. In
            // 1000x1000 it gives 0.52 < 0.93, so the width is 1000 and the height is
            // (int)(1000/1.78)=562.
            if (widthRatio > heightRatio) {
               frameParams.width = (int)((float)surfaceHeight * aspectRatio);
               frameParams.height = surfaceHeight;
            } else {
               frameParams.width = surfaceWidth;
               frameParams.height = (int)((float)surfaceWidth / aspectRatio);
            }

            // Gravity.CENTER
            frameParams.gravity = Gravity.CENTER;
            newParams = frameParams;
         } else {
            // Params of any other type are set again unchanged.
            newParams = layoutParams;
         }

         surfaceView.setLayoutParams(newParams);
      }

   }
}
