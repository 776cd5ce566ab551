/*
 * Simple XML mapping for one banner element; strict=false lets unmapped children be skipped rather
 * than failing the parse.
 */
package com.obvilia.food.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One banner of the ad server's reply: its image, click-through, impression and click-tracking
 * URLs.
 */
@Root(name = "banner", strict = false)
public class BannerXmlModel {
    @Element(name = "imageurl")
    private String imageUrl;
    @Element(name = "clickthroughurl")
    private String clickThroughUrl;
    @Element(name = "impressions")
    private String impressions;
    @Element(name = "clicktracking")
    private String clickTracking;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getImpressions() {
        return impressions;
    }

    public String getClickTracking() {
        return clickTracking;
    }
}
