/*
 * An empty marker interface; setCallback and the ad listeners cast it to CameraActivity.
 */
package ads.interstitial;

public interface AdHost {

}
