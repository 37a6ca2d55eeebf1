/*
 * Each test feeds input through bb_input as the host would, ticks, and reads what the app made of
 * it: m_but for buttons, m_Set for the pad's place and size, and the m_J_ fields for tilt.
 */
package com.RenveRex.FC1986_I15;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// iCade letters, the on-screen pad and the tilt controls, and the keys behind them.
public class ControlsTest extends GameTest{
	void type(String t_letters){
		for(char t_c:t_letters.toCharArray()){
			bb_input.g_CharEvent(t_c);
			tick(1);
		}
	}

	@Test
	public void iCadeLettersPressAndReleaseButtons(){
		toMenu();
		app.p_iCade(1);
		// Letters pair up whatever their case: x presses and z releases the button at m_but[8],
		// and h and r do the same for m_but[10]. A value of 2 marks a fresh press, and the menu
		// acts on it in the next frame.
		type("x");
		assertEquals(2,app.m_but[8]);
		tick(1);
		assertEquals(2,app.m_MenuSelect);
		type("zXZ");
		assertEquals(3,app.m_MenuSelect);
		type("H");
		assertEquals(2,app.m_but[10]);
		tick(2);
		assertEquals(12,app.m_GameMode);
		assertEquals(3,app.m_GameType);
		type("r");
		assertEquals(0,app.m_but[10]);
	}

	@Test
	public void playKeyReadsLettersOnlyWithoutICade(){
		toMenu();
		hold(87,true);
		hold(RIGHT,true);
		tick(1);
		assertEquals(1,app.p_PlayKey(0,1,0));
		assertEquals(1,app.p_PlayKey(0,1,-1));
		// With iCade on, slot 0 of p_PlayKey stops answering to the held keys, while slot 5 still
		// answers.
		app.p_iCade(1);
		assertEquals(0,app.p_PlayKey(0,1,0));
		assertEquals(0,app.p_PlayKey(0,1,-1));
		assertEquals(1,app.p_PlayKey(5,1,0));
		assertEquals(1,app.p_PlayKey(5,1,-1));
		assertEquals(0,app.p_PlayKey(13,1,-1));
	}

	@Test
	public void onScreenPadPressesKeysAndIsDraggedAndResizedWhilePaused(){
		toGame(3);
		float t_padY=bb_.g_jscrh-64;
		click(64,t_padY+32);
		assertEquals(1.0f,app.m_plr[2],0.0f);
		click(bb_.g_jscrw-40,t_padY-24);
		assertEquals(1.0f,app.m_plr[11],0.0f);
		tick(1);
		tap(ESC);
		for(int t_step=0;t_step<=4;t_step++){
			// Dragging while paused moves the pad. Ending at x 100 and y padY + 16, which is jscrh
			// - 48, stores 100 in m_Set[10] and 48, the gap to the bottom, in m_Set[11].
			touch(0,64+t_step*9,t_padY+t_step*4,true);
			tick(1);
		}
		assertEquals(100,app.m_Set[10]);
		assertEquals(48,app.m_Set[11]);
		touch(0,100,100,false);
		tick(1);
		// A second finger that moves 32 away from the first resizes the pad in m_Set[12] and
		// leaves its place alone.
		touch(0,100,100,true);
		touch(1,200,100,true);
		tick(1);
		touch(1,232,100,true);
		tick(1);
		assertEquals(12,app.m_Set[12]);
		assertEquals(100,app.m_Set[10]);
	}

	@Test
	public void tiltIsCalibratedFromTheAccelerometer(){
		toMenu();
		bb_input.g_accelX=0.4f;
		bb_input.g_accelY=-0.2f;
		// m_J_AX takes the raw value at once, while m_J_AXU eases toward it: from 0 to 0.1 in one
		// frame, and 0.4 within 30 more.
		tick(1);
		assertEquals(0.4f,app.m_J_AX,0.0f);
		assertEquals(0.1f,app.m_J_AXU,0.001f);
		tick(30);
		assertEquals(0.4f,app.m_J_AXU,0.0f);
		// Tapping the bottom-left corner stores the current tilt as level. Tilt is then measured
		// from it, so both readings fall to 0.
		click(24,bb_.g_jscrh-24);
		assertEquals(0.4f,app.m_J_AX_Level,0.0f);
		assertEquals(-0.2f,app.m_J_AY_Level,0.0f);
		tick(30);
		assertEquals(0.0f,app.m_J_AXU,0.0f);
		assertEquals(0.0f,app.m_J_AY,0.0f);
	}
}
