// Stand-in for the engine's host program and game loop. main opens a resizable window (drawing
// area 640 x 480 by default), runs the game's Main (bb_.g_Main), then p_OnCreate, then ticks at
// the update rate: input snapshot, p_OnUpdate, p_OnRender into a back buffer, show it. Minimise
// calls p_OnSuspend and restore p_OnResume. bb_std_lang.error("") ends the program normally; any
// other exception is printed and ends it with exit code 1. Tests run the same host without a
// window: g_Start, then one g_Tick a tick.
package com.RenveRex.FC1986_I15;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class bb_host{
	static c_App g_app;
	static int g_width=640;
	static int g_height=480;
	static int g_rate=60;
	static BufferedImage g_buffer;
	static Timer g_timer;

	public static void main(String[] t_args){
		SwingUtilities.invokeLater(bb_host::g_OpenWindow);
	}
	public static void g_Start(){
		bb_.g_Main();
		g_app.p_OnCreate();
	}
	public static void g_Tick(){
		bb_input.g_Snapshot();
		g_app.p_OnUpdate();
		if(g_buffer==null || g_buffer.getWidth()!=g_width || g_buffer.getHeight()!=g_height){
			g_buffer=new BufferedImage(g_width,g_height,BufferedImage.TYPE_INT_RGB);
		}
		bb_graphics.g_canvas=g_buffer.createGraphics();
		g_app.p_OnRender();
		bb_graphics.g_canvas.dispose();
	}
	static void g_SetRate(int t_hz){
		g_rate=t_hz;
		if(g_timer!=null){
			g_timer.setDelay(1000/t_hz);
		}
	}
	// Runs one step of the program in the window, ending the program when the step fails.
	static void g_Run(Runnable t_step){
		try{
			t_step.run();
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
	static int g_Code(KeyEvent t_e){
		if(t_e.getKeyCode()==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_e.getKeyCode()==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_e.getKeyCode();
	}
	static void g_OpenWindow(){
		JFrame t_frame=new JFrame("FC1986");
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				if(g_buffer!=null){
					t_g.drawImage(g_buffer,0,0,null);
				}
			}
		};
		t_panel.setPreferredSize(new Dimension(g_width,g_height));
		t_panel.setFocusable(true);
		t_panel.setFocusTraversalKeysEnabled(false);
		t_panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				g_width=Math.max(1,t_panel.getWidth());
				g_height=Math.max(1,t_panel.getHeight());
			}
		});
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_KeyEvent(g_Code(t_e),true);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_KeyEvent(g_Code(t_e),false);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.g_CharEvent(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_TouchEvent(0,t_e.getX(),t_e.getY(),true);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_TouchEvent(0,t_e.getX(),t_e.getY(),false);
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_TouchEvent(0,t_e.getX(),t_e.getY(),bb_input.g_touchLive[0]);
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_TouchEvent(0,t_e.getX(),t_e.getY(),bb_input.g_touchLive[0]);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Run(g_app::p_OnSuspend);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Run(g_app::p_OnResume);
			}
			@Override
			public void windowClosing(WindowEvent t_e){
				System.exit(0);
			}
		});
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.setContentPane(t_panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		t_panel.requestFocusInWindow();
		g_width=t_panel.getWidth();
		g_height=t_panel.getHeight();
		g_Run(bb_host::g_Start);
		// 1000 / 60 truncates to 16 ms, so the window runs about 62 ticks a second rather than the
		// 60 the engine keeps to.
		g_timer=new Timer(1000/g_rate,t_e->{
			g_Run(bb_host::g_Tick);
			t_panel.repaint();
		});
		g_timer.start();
	}
}
