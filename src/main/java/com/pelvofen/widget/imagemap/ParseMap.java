package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads an image map from an xml resource (res/xml). Every {@code area} element, at any depth,
 * becomes one PolyArea, in file order:
 *
 * <pre>
 * &lt;map&gt;
 *     &lt;area id="3" name="头部" coords="140,20,180,20,185,70,135,70" /&gt;
 * &lt;/map&gt;
 * </pre>
 *
 * coords lists the polygon's corners as x,y pairs, separated by commas, in the coordinate space
 * the caller scales its taps to.
 */
public final class ParseMap {

	private ParseMap() {
	}

	public static ArrayList<PolyArea> parse(Context context, int xmlResId) {
		ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
		XmlResourceParser parser = context.getResources().getXml(xmlResId);
		try {
			// Only the element name counts, so area elements nested in any tag are read.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
					areas.add(parseArea(parser));
				}
			}
		} catch (XmlPullParserException e) {
			// Callers see one unchecked exception type for a malformed resource.
			throw new IllegalArgumentException("bad image map resource " + xmlResId, e);
		} catch (IOException e) {
			throw new IllegalArgumentException("bad image map resource " + xmlResId, e);
		} finally {
			// Closed on every path, errors included.
			parser.close();
		}
		return areas;
	}

	private static PolyArea parseArea(XmlResourceParser parser) {
		// A missing id or coords attribute throws NullPointerException, and a non-number
		// NumberFormatException.
		long id = Long.parseLong(parser.getAttributeValue(null, "id").trim());
		String name = parser.getAttributeValue(null, "name");
		String[] coords = parser.getAttributeValue(null, "coords").split(",");
		// "140,20,180,20,185,70,135,70" gives 4 corners; with an odd count the last value is
		// dropped.
		int count = coords.length / 2;
		float[] xs = new float[count];
		float[] ys = new float[count];
		for (int i = 0; i < count; i++) {
			xs[i] = Float.parseFloat(coords[2 * i].trim());
			ys[i] = Float.parseFloat(coords[2 * i + 1].trim());
		}
		return new PolyArea(id, name, xs, ys);
	}
}
