// Stand-in for the Chartboost SDK (9.4.1, not served): the click handler interface.
package app.ads2;

import android.content.Context;

public interface ClickHandler {
    void setClickHandled(boolean clickHandled);

    void onClickUrl(Context context, String url, Boolean notifyAfterClick);

    void onClickSuccess();

    void onClickFailure(String url, sdkerrors.AdErrors.ClickError clickError);

    boolean handleClick(Context context, Boolean notifyAfterClick, AdState realState);

    void sendClickRequest(String location, Float playbackTime, Float totalTime);
}
