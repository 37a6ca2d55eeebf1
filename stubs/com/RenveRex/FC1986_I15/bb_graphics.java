// Stand-in for the engine's renderer: Java2D drawing into the host's back buffer. Images come from
// the game's data on the class path, cut into frames left to right, then row by row, and are drawn
// centred on their position. The current colour applies to shapes; images are drawn untinted.
package com.RenveRex.FC1986_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class bb_graphics{
	static Graphics2D g_canvas;
	static Color g_color=Color.WHITE;
	static float g_alpha=1.0f;

	// null when the file is not in the game's data.
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/"+t_path)){
			if(t_in==null){
				return null;
			}
			// t_frames and t_flags are not kept, so every image is drawn centred. Mojo leaves the
			// handle at the top-left unless told otherwise, for instance by the MidHandle flag.
			c_Image t_image=new c_Image();
			t_image.m_pixels=ImageIO.read(t_in);
			t_image.m_frameWidth=t_frameWidth;
			t_image.m_frameHeight=t_frameHeight;
			return t_image;
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
	}
	static float g_Unit(float t_value){
		return Math.max(0.0f,Math.min(1.0f,t_value));
	}
	// Colour channels 0-255.
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_color=new Color(g_Unit(t_r/255.0f),g_Unit(t_g/255.0f),g_Unit(t_b/255.0f));
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_alpha=g_Unit(t_alpha);
		return 0;
	}
	static Graphics2D g_Pen(){
		g_canvas.setColor(g_color);
		g_canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_alpha));
		return g_canvas;
	}
	// From the top-left corner; a negative size extends left or up.
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Pen().fill(new Rectangle2D.Float(Math.min(t_x,t_x+t_w),Math.min(t_y,t_y+t_h),Math.abs(t_w),Math.abs(t_h)));
		return 0;
	}
	// Centred on (t_x,t_y), by radii.
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Pen().fill(new Ellipse2D.Float(t_x-Math.abs(t_xr),t_y-Math.abs(t_yr),2*Math.abs(t_xr),2*Math.abs(t_yr)));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Pen().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	// Centred on (t_x,t_y); rotation in degrees, positive turning counter-clockwise on screen; a
	// negative scale mirrors.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		int t_w=t_image.m_frameWidth;
		int t_h=t_image.m_frameHeight;
		int t_columns=Math.max(1,t_image.m_pixels.getWidth()/t_w);
		int t_sx=t_frame%t_columns*t_w;
		int t_sy=t_frame/t_columns*t_h;
		if(t_frame<0 || t_sy+t_h>t_image.m_pixels.getHeight()){
			return 0;
		}
		Graphics2D t_pen=g_Pen();
		AffineTransform t_saved=t_pen.getTransform();
		t_pen.translate(t_x,t_y);
		t_pen.rotate(-Math.toRadians(t_rotation));
		t_pen.scale(t_scaleX,t_scaleY);
		t_pen.drawImage(t_image.m_pixels,-t_w/2,-t_h/2,t_w-t_w/2,t_h-t_h/2,t_sx,t_sy,t_sx+t_w,t_sy+t_h,null);
		t_pen.setTransform(t_saved);
		return 0;
	}
}
