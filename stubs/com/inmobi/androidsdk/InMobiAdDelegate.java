// Stand-in for the ad SDK's delegate: no ad service is reached from this project.
package com.inmobi.androidsdk;

import com.inmobi.androidsdk.impl.InMobiAdView;

public interface InMobiAdDelegate
{
	void adRequestCompleted(InMobiAdView adView);

	void adRequestFailed(InMobiAdView adView);
}
