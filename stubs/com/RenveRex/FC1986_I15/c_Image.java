// Stand-in for the engine's image: a picture cut into equal frames, left to right, then row by row.
package com.RenveRex.FC1986_I15;

import java.awt.image.BufferedImage;

/**
 * Holds data only, without the engine image's methods such as Width and Frames.
 */
class c_Image{
	BufferedImage m_pixels;
	int m_frameWidth;
	int m_frameHeight;
}
