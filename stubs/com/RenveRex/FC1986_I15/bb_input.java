// Stand-in for the engine's input module. The host's window (or a test) reports key, pointer,
// touch and typed-character events; the host takes a snapshot of them at each tick, and the game
// reads that snapshot. A key or button pressed and released within one tick still reads as down
// for that tick. Touch 0 is the mouse. No joystick is attached, and the accelerometer reads 0
// unless a test sets it.
package com.RenveRex.FC1986_I15;

import java.util.ArrayDeque;

class bb_input{
	static boolean[] g_keyLive=new boolean[512];
	static int[] g_keyPresses=new int[512];
	static boolean[] g_keyDown=new boolean[512];
	static int[] g_keyHits=new int[512];
	static boolean[] g_touchLive=new boolean[10];
	static int[] g_touchPresses=new int[10];
	static float[] g_touchLiveX=new float[10];
	static float[] g_touchLiveY=new float[10];
	static boolean[] g_touchDown=new boolean[10];
	static int[] g_touchHits=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	static float g_accelX;
	static float g_accelY;

	public static void g_KeyEvent(int t_code,boolean t_down){
		if(t_code>=0 && t_code<512){
			if(t_down && !g_keyLive[t_code]){
				g_keyPresses[t_code]+=1;
			}
			g_keyLive[t_code]=t_down;
		}
	}
	public static void g_TouchEvent(int t_index,float t_x,float t_y,boolean t_down){
		if(t_down && !g_touchLive[t_index]){
			g_touchPresses[t_index]+=1;
		}
		g_touchLive[t_index]=t_down;
		g_touchLiveX[t_index]=t_x;
		g_touchLiveY[t_index]=t_y;
	}
	public static void g_CharEvent(int t_char){
		g_chars.add(t_char);
	}
	public static void g_Snapshot(){
		for(int t_i=0;t_i<512;t_i++){
			g_keyDown[t_i]=g_keyLive[t_i] || g_keyPresses[t_i]>0;
			g_keyHits[t_i]=g_keyPresses[t_i];
			g_keyPresses[t_i]=0;
		}
		for(int t_i=0;t_i<10;t_i++){
			g_touchDown[t_i]=g_touchLive[t_i] || g_touchPresses[t_i]>0;
			g_touchHits[t_i]=g_touchPresses[t_i];
			g_touchPresses[t_i]=0;
			g_touchX[t_i]=g_touchLiveX[t_i];
			g_touchY[t_i]=g_touchLiveY[t_i];
		}
	}

	public static int g_KeyDown(int t_code){
		return g_keyDown[t_code] ? 1 : 0;
	}
	public static int g_KeyHit(int t_code){
		return g_keyHits[t_code];
	}
	public static float g_MouseX(){
		return g_touchX[0];
	}
	public static float g_MouseY(){
		return g_touchY[0];
	}
	public static int g_MouseDown(int t_button){
		// Button n reads touch slot n here, so buttons 1 and 2 share state with touches 1 and 2,
		// whereas the engine keeps mouse buttons apart from touches.
		return g_TouchDown(t_button);
	}
	public static int g_MouseHit(int t_button){
		return g_touchHits[t_button];
	}
	public static int g_TouchDown(int t_index){
		return g_touchDown[t_index] ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_touchY[t_index];
	}
	// The next typed character, 0 when none is waiting.
	public static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}
	// The window's keyboard is always there, so there is no on-screen keyboard to show or hide.
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return g_accelX;
	}
	public static float g_AccelY(){
		return g_accelY;
	}
}
