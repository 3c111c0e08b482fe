/*
 * Post-processes, in place, an ARGB pixel array holding a shape on a transparent background.
 * recolorBackground marks transparent background reachable from the borders of vertical strips and
 * fills small enclosed holes from opaque neighbours. It then smooths the shape mask by dilation
 * followed by erosion, blends dark pixels on the rim that borders the background toward inner
 * colours, and paints a dark outline on the background touching that rim. Pixels are addressed by
 * the flat index y*width+x; the static helpers bound-check positions and push such indices onto a
 * deque.
 */
package app.util2;

import android.graphics.Color;

import kotlin.collections.ArrayDeque;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ImageMaskUtils {

	/**
	 * True when (x, y) lies outside columns minX..maxX-1 or rows 0..height-1, or when its mask
	 * byte is set. The bounds tests come first, so the short-circuit keeps the array index in
	 * range.
	 */
	public static final boolean isOutsideOrMarked(int minX, int maxX, int height, byte[] mask, int width, int x, int y) {
		return minX > x || x >= maxX || y < 0 || y >= height || mask[y * width + x] != 0;
	}

	/**
	 * Pushes an in-range, fully transparent pixel that is not yet visited, marking it first so it
	 * is pushed only once.
	 */
	public static final void enqueueTransparentPixel(int minX, int maxX, int height, int width, int[] pixels, byte[] visited, ArrayDeque queue, int x, int y) {
		if (minX <= x && x < maxX && y >= 0 && y < height) {
			int index = y * width + x;
			if (Color.alpha(pixels[index]) == 0 && visited[index] == 0) {
				visited[index] = 1;
				queue.addLast(index);
			}

		}
	}

	/**
	 * Weighted brightness with the 0.299/0.587/0.114 weights, from 0 to 255; for example, pure
	 * white gives 255.
	 */
	public static double luminance(int color) {
		double red = Color.red(color);
		double green = Color.green(color);
		double blue = Color.blue(color);
		return 0.299 * red + 0.587 * green + 0.114 * blue;
	}

	public static void recolorBackground(int width, int height, int stripWidth, int[] pixels) {
		int pixelCount = width * height;
		// Zero width or height leaves pixels untouched.
		if (pixelCount > 0) {
			byte[] opaque = new byte[pixelCount];

			for (int i = 0; i < pixelCount; ++i) {
				opaque[i] = Color.alpha(pixels[i]) > 0 ? (byte) 1 : (byte) 0;
			}

			int strip = stripWidth > 0 ? stripWidth : width;
			// Example: width 100 and stripWidth 30 give stripCount (100+29)/30 = 4, covering
			// columns 0-29, 30-59, 60-89 and 90-99. A stripWidth of 0 or less gives one strip as
			// wide as the image.
			int stripCount = Math.max(1, (width + strip - 1) / strip);

			// transparent pixels reachable from the border of each vertical strip
			byte[] outside = new byte[pixelCount];
			ArrayDeque queue = new ArrayDeque();

			// Each strip is flooded separately, and the fill never leaves columns start..end-1. As
			// a result, a transparent pixel on a strip's first or last column counts as outside
			// even when the full image encloses it.
			for (int s = 0; s < stripCount; ++s) {
				int start = s * strip;
				int end = Math.min(width, start + strip);

				for (int x = start; x < end; ++x) {
					enqueueEdgePixel(height, width, opaque, outside, queue, x, 0, start, end);
					enqueueEdgePixel(height, width, opaque, outside, queue, x, height - 1, start, end);
				}

				for (int y = 0; y < height; ++y) {
					enqueueEdgePixel(height, width, opaque, outside, queue, start, y, start, end);
					enqueueEdgePixel(height, width, opaque, outside, queue, end - 1, y, start, end);
				}

				// removeLast makes the deque a stack, so the fill is depth-first. The result does
				// not depend on order, because each pixel is marked when pushed and is never
				// pushed twice.
				while (!queue.isEmpty()) {
					int index = ((Number) queue.removeLast()).intValue();
					int x = index % width;
					int y = index / width;
					enqueueEdgePixel(height, width, opaque, outside, queue, x - 1, y, start, end);
					enqueueEdgePixel(height, width, opaque, outside, queue, x + 1, y, start, end);
					enqueueEdgePixel(height, width, opaque, outside, queue, x, y - 1, start, end);
					enqueueEdgePixel(height, width, opaque, outside, queue, x, y + 1, start, end);
				}
			}

			// mark enclosed transparent regions that are too large to fill
			boolean[] visited = new boolean[pixelCount];
			boolean[] largeRegion = new boolean[pixelCount];
			ArrayDeque regionQueue = new ArrayDeque();
			ArrayList region = new ArrayList();

			// Groups the remaining transparent pixels, which no strip border reaches, into
			// 4-connected holes; this flood is not limited to one strip. A hole counts as large
			// only above 1,000,000 pixels.
			for (int i = 0; i < pixelCount; ++i) {
				if (opaque[i] == 0 && outside[i] == 0 && !visited[i]) {
					region.clear();
					regionQueue.clear();
					visited[i] = true;
					regionQueue.addLast(i);

					while (!regionQueue.isEmpty()) {
						int index = ((Number) regionQueue.removeLast()).intValue();
						region.add(Integer.valueOf(index));
						int x = index % width;
						int y = index / width;
						if (x > 0) {
							enqueueUnvisited(visited, opaque, outside, regionQueue, index - 1);
						}

						if (x < width - 1) {
							enqueueUnvisited(visited, opaque, outside, regionQueue, index + 1);
						}

						if (y > 0) {
							enqueueUnvisited(visited, opaque, outside, regionQueue, index - width);
						}

						if (y < height - 1) {
							enqueueUnvisited(visited, opaque, outside, regionQueue, index + width);
						}
					}

					if (region.size() > 1000000) {
						Iterator iterator = region.iterator();

						while (iterator.hasNext()) {
							largeRegion[((Number) iterator.next()).intValue()] = true;
						}
					}
				}
			}

			// fill small enclosed holes from an opaque neighbour, at most 64 passes
			boolean changed = true;
			int passes = 0;
			while (changed && passes < 64) {
				passes++;
				changed = false;
				for (int y = 0; y < height; ++y) {
					for (int x = 0; x < width; ++x) {
						int index = y * width + x;
						// opaque is updated during the scan. Within one pass a fill can therefore
						// run rightward and downward across many pixels, while leftward or upward
						// growth advances one pixel per pass. The neighbour order left, right,
						// above, below decides which colour is copied, and alpha is forced to 255.
						if (opaque[index] == 0 && outside[index] == 0 && !largeRegion[index]) {
							int source = -1;
							if (x > 0 && opaque[index - 1] != 0) {
								source = index - 1;
							} else if (x < width - 1 && opaque[index + 1] != 0) {
								source = index + 1;
							} else if (y > 0 && opaque[index - width] != 0) {
								source = index - width;
							} else if (y < height - 1 && opaque[index + width] != 0) {
								source = index + width;
							}

							if (source >= 0) {
								pixels[index] = pixels[source] | 0xff000000;
								opaque[index] = 1;
								changed = true;
							}
						}
					}
				}
			}

			byte[] dilated = new byte[pixelCount];

			for (int y = 0; y < height; ++y) {
				for (int x = 0; x < width; ++x) {
					int index = y * width + x;
					// Dilation: a pixel is set when it or any 4-neighbour is opaque.
					if (opaque[index] != 0 || x > 0 && opaque[index - 1] != 0 || x < width - 1 && opaque[index + 1] != 0 || y > 0 && opaque[index - width] != 0 || y < height - 1 && opaque[index + width] != 0) {
						dilated[index] = 1;
					}
				}
			}

			byte[] eroded = new byte[pixelCount];

			for (int y = 0; y < height; ++y) {
				for (int x = 0; x < width; ++x) {
					int index = y * width + x;
					// Erosion of the dilated mask, treating positions past the image edge as set.
					// Together with the dilation this is a morphological closing, so a lone
					// transparent pixel between opaque neighbours ends up set in eroded.
					if (dilated[index] != 0 && (x <= 0 || dilated[index - 1] != 0) && (x >= width - 1 || dilated[index + 1] != 0) && (y <= 0 || dilated[index - width] != 0) && (y >= height - 1 || dilated[index + width] != 0)) {
						eroded[index] = 1;
					}
				}
			}

			// shape pixels bordering the outside area
			byte[] rim = new byte[pixelCount];

			for (int y = 0; y < height; ++y) {
				for (int x = 0; x < width; ++x) {
					int index = y * width + x;
					if (eroded[index] != 0 && (x > 0 && outside[index - 1] != 0 || x < width - 1 && outside[index + 1] != 0 || y > 0 && outside[index - width] != 0 || y < height - 1 && outside[index + width] != 0)) {
						rim[index] = 1;
					}
				}
			}

			// 256 is above any possible luminance, so the value stays 256 only when there is no
			// rim pixel, and then the recolouring is skipped.
			double minLuminance = 256.0;
			for (int i = 0; i < pixels.length; ++i) {
				if (rim[i] != 0) {
					minLuminance = Math.min(minLuminance, luminance(pixels[i]));
				}
			}

			if (!(minLuminance >= 256.0)) {
				// Pixels within 15 of the darkest rim luminance count as dark. For example, a
				// darkest rim of 40 gives threshold 55, and inner pixels brighter than 55 supply
				// the colour averages.
				double threshold = minLuminance + 15.0;
				int count = 0;
				double sumRed = 0.0;
				double sumGreen = 0.0;
				double sumBlue = 0.0;

				for (int i = 0; i < pixels.length; ++i) {
					if (eroded[i] != 0 && rim[i] == 0 && !(luminance(pixels[i]) <= threshold)) {
						sumRed += (double) Color.red(pixels[i]);
						sumGreen += (double) Color.green(pixels[i]);
						sumBlue += (double) Color.blue(pixels[i]);
						++count;
					}
				}

				double[] fallback;
				// fallback serves rim pixels whose window holds no bright inner pixel. It is the
				// mean of all bright inner pixels; failing that, the scaled mean of all inner
				// pixels; failing that, grey 120.
				if (count > 0) {
					fallback = new double[]{sumRed / (double) count, sumGreen / (double) count, sumBlue / (double) count};
				} else {
					int innerCount = 0;
					double innerRed = 0.0;
					double innerGreen = 0.0;
					double innerBlue = 0.0;

					for (int i = 0; i < pixels.length; ++i) {
						if (eroded[i] != 0 && rim[i] == 0) {
							innerRed += (double) Color.red(pixels[i]);
							innerGreen += (double) Color.green(pixels[i]);
							innerBlue += (double) Color.blue(pixels[i]);
							++innerCount;
						}
					}

					if (innerCount == 0) {
						fallback = new double[]{120.0, 120.0, 120.0};
					} else {
						// The scale aims at luminance 90. A mean of (30,30,30) gives 90/30 = 3, so
						// (90,90,90). A mean of (20,20,20) would need 4.5 but is capped at 3,
						// giving (60,60,60). A mean of (180,180,180) gives 0.5, so (90,90,90).
						double avgRed = innerRed / (double) innerCount;
						double avgGreen = innerGreen / (double) innerCount;
						double avgBlue = innerBlue / (double) innerCount;
						// brighten a dark average, by at most three times
						double scale = Math.min(3.0, 90.0 / Math.max(1.0, 0.114 * avgBlue + (0.587 * avgGreen + 0.299 * avgRed)));
						fallback = new double[]{Math.min(255.0, avgRed * scale), Math.min(255.0, avgGreen * scale), Math.min(255.0, scale * avgBlue)};
					}
				}

				// blend dark rim pixels towards the average of nearby bright inner pixels
				for (int y = 0; y < height; ++y) {
					for (int x = 0; x < width; ++x) {
						int index = y * width + x;
						if (rim[index] != 0 && !(luminance(pixels[index]) > threshold)) {
							int samples = 0;
							double red = 0.0;
							double green = 0.0;
							double blue = 0.0;

							// The 7 by 7 window is centred on the pixel and clipped at the image
							// edge. Only bright non-rim pixels are sampled, so rim pixels changed
							// in this loop never feed another rim pixel's average.
							for (int dy = -3; dy < 4; ++dy) {
								for (int dx = -3; dx < 4; ++dx) {
									int nx = x + dx;
									int ny = y + dy;
									if (nx >= 0 && nx < width && ny >= 0 && ny < height) {
										int neighbour = ny * width + nx;
										if (eroded[neighbour] != 0 && rim[neighbour] == 0 && !(luminance(pixels[neighbour]) <= threshold)) {
											red += (double) Color.red(pixels[neighbour]);
											green += (double) Color.green(pixels[neighbour]);
											blue += (double) Color.blue(pixels[neighbour]);
											++samples;
										}
									}
								}
							}

							double targetRed = samples > 0 ? red / samples : fallback[0];
							double targetGreen = samples > 0 ? green / samples : fallback[1];
							double targetBlue = samples > 0 ? blue / samples : fallback[2];
							// The mix is 70% target and 30% original, with alpha kept. For
							// example, target red 200 and original red 20 give 140 + 6 = 146.
							pixels[index] = Color.argb(Color.alpha(pixels[index]),
									Math.min(255, (int) (targetRed * 0.7 + Color.red(pixels[index]) * 0.3)),
									Math.min(255, (int) (targetGreen * 0.7 + Color.green(pixels[index]) * 0.3)),
									Math.min(255, (int) (targetBlue * 0.7 + Color.blue(pixels[index]) * 0.3)));
						}
					}
				}
			}

			// outline of outside pixels touching the rim
			byte[] outline = new byte[pixelCount];
			byte[] outlineCandidates = new byte[pixelCount];

			for (int y = 0; y < height; ++y) {
				for (int x = 0; x < width; ++x) {
					int index = y * width + x;
					if (outside[index] != 0 && outline[index] == 0 && (x > 0 && rim[index - 1] != 0 || x < width - 1 && rim[index + 1] != 0 || y > 0 && rim[index - width] != 0 || y < height - 1 && rim[index + width] != 0)) {
						outlineCandidates[index] = 1;
					}
				}
			}

			for (int i = 0; i < pixelCount; ++i) {
				if (outlineCandidates[i] != 0) {
					outline[i] = 1;
				}
			}

			// Color.rgb yields full alpha, so outline pixels, which were transparent background,
			// become visible.
			int outlineColor = Color.rgb(22, 22, 28);
			for (int i = 0; i < pixelCount; ++i) {
				if (outline[i] != 0) {
					pixels[i] = outlineColor;
				}
			}
		}
	}

	/**
	 * Pushes a transparent pixel inside the strip columns minX..maxX-1 that is not yet marked
	 * outside. Marking it before the push keeps it from being queued twice.
	 */
	public static final void enqueueEdgePixel(int height, int width, byte[] opaque, byte[] outside, ArrayDeque queue, int x, int y, int minX, int maxX) {
		if (minX <= x && x < maxX && y >= 0 && y < height) {
			int index = y * width + x;
			if (opaque[index] == 0 && outside[index] == 0) {
				outside[index] = 1;
				queue.addLast(index);
			}

		}
	}

	/**
	 * There is no bounds check, so callers test x and y before passing index±1 or index±width;
	 * otherwise a neighbour would wrap into the adjacent row.
	 */
	public static final void enqueueUnvisited(boolean[] visited, byte[] opaque, byte[] outside, ArrayDeque queue, int index) {
		if (!visited[index] && opaque[index] == 0 && outside[index] == 0) {
			visited[index] = true;
			queue.addLast(index);
		}
	}

}
