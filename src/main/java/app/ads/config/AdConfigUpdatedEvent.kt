package app.ads.config

/** Posted when the ad config has been fetched again and the placements rebuilt. */
class AdConfigUpdatedEvent
