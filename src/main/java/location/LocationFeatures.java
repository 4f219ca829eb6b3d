/*
 * Declares the location API's named features as NameVersion constants, each at version 1, and
 * collects them into one array.
 */
package location;

import app.status.NameVersion;

public final class LocationFeatures
{
	public static final NameVersion ulrPrivateFeature = new NameVersion("name_ulr_private", 1L);
	public static final NameVersion sleepSegmentRequestFeature = new NameVersion("name_sleep_segment_request", 1L);
	public static final NameVersion contextFeatureId = new NameVersion("support_context_feature_id", 1L);
	public static final NameVersion currentLocationFeature = new NameVersion("get_current_location", 1L);
	public static final NameVersion lastActivityFeature = new NameVersion("get_last_activity_feature_id", 1L);
	/**
	 * Lists all five constants in the order they are declared. A new feature has to be added both
	 * as a field and here.
	 */
	public static final NameVersion[] allFeatures = new NameVersion[]
		{
			ulrPrivateFeature,
			sleepSegmentRequestFeature,
			contextFeatureId,
			currentLocationFeature,
			lastActivityFeature
		};
}
