package com.evdatia.rinex.fo.client.ts.android.lang;

import android.content.Context;
import android.graphics.Typeface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the app's fonts from the assets folder "fonts/" once and hands out the same Typeface on
 * later calls. Index 0 is the regular font, 1 the bold one (so Typeface.NORMAL and Typeface.BOLD
 * work as indexes), 2 Helvetica 57 (condensed) and 3 Helvetica 77 (bold condensed).
 */
public class CustomFontsLoader {

	public static final int REGULAR = 0;
	public static final int BOLD = 1;
	public static final int FONT_57 = 2;
	public static final int FONT_77 = 3;

	private static final Logger logger = LoggerFactory.getLogger(CustomFontsLoader.class);

	private static final String[] FONT_PATHS = {
		"fonts/18836_HELR45W.ttf",
		"fonts/HelveticaNeueLTStd-Bd.otf",
		"fonts/HelveticaNeueLTStd-Cn.otf",
		"fonts/HelveticaNeueLTStd-BdCn.otf"
	};

	/**
	 * A shared cache across all callers. Its slots line up with FONT_PATHS, and getTypeface is
	 * synchronized to guard it.
	 */
	private static final Typeface[] fonts = new Typeface[FONT_PATHS.length];

	private CustomFontsLoader() {
	}

	/**
	 * An index out of range gives the regular font. A font file missing from the assets gives the
	 * system font of the same weight.
	 */
	public static synchronized Typeface getTypeface(Context context, int fontIndex) {
		// For example, -1 or 4 both give the regular font.
		if (fontIndex < 0 || fontIndex >= FONT_PATHS.length) {
			fontIndex = REGULAR;
		}

		// A failed load caches its fallback too, so the missing asset is not tried again.
		if (fonts[fontIndex] == null) {
			try {
				fonts[fontIndex] = Typeface.createFromAsset(context.getAssets(), FONT_PATHS[fontIndex]);
			}
			catch (RuntimeException ex) {
				logger.warn("Font {} not loaded: {}", FONT_PATHS[fontIndex], ex.getMessage());

				// BOLD and FONT_77 are the bold faces, so they fall back to the bold system font.
				fonts[fontIndex] = (fontIndex == BOLD || fontIndex == FONT_77) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
			}
		}

		return fonts[fontIndex];
	}
}
