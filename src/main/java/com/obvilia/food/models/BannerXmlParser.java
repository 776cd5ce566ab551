/*
 * Root mapping for the banners reply: the inline list takes each banner child directly, and
 * required=false allows a reply with none.
 */
package com.obvilia.food.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * The ad server's banner reply: a list of banners.
 */
@Root(name = "banners", strict = false)
public class BannerXmlParser {
    @ElementList(inline = true, required = false)
    public List<BannerXmlModel> bannerXmlModel;
}
