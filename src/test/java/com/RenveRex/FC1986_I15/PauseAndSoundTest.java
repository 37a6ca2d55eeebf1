/*
 * Opens the pause menu by key and by a click, moves through it with LEFT, RIGHT and FIRE, changes
 * options, and reads the audio stub's fields to see which tune and which samples the game started.
 */
package com.RenveRex.FC1986_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

// The pause menu, the options box, and music and effects by the sound setting.
public class PauseAndSoundTest extends GameTest{
	static final int ENTER=13;

	@Test
	public void pauseMenuResumesOrQuitsTheGame(){
		toGame(6);
		tap(ESC);
		// The menu slides in over a few frames and stops at m_PausedIn 120. Meanwhile the game is
		// frozen, as the unchanged m_plr[1] shows.
		tick(5);
		assertEquals(1,app.m_Paused);
		assertEquals(120,app.m_PausedIn);
		float t_x=app.m_plr[1];
		tick(10);
		assertEquals(t_x,app.m_plr[1],0.0f);
		tap(FIRE);
		tick(2);
		assertEquals(0,app.m_Paused);
		// A click at the top-left corner pauses too. Resume is the item selected on opening, and
		// LEFT moves to quit.
		click(16,16);
		assertEquals(1,app.m_Paused);
		tap(LEFT);
		tap(FIRE);
		assertEquals(0,app.m_Paused);
		assertEquals(1,app.m_EndofGame);
		tick(90);
		assertEquals(12,app.m_GameMode);
	}

	@Test
	public void optionsCycleTheSoundToggleICadeAndSaveOnBack() throws Exception{
		toGame(3);
		assertEquals("sfx/testmusic.ogg",bb_audio.g_music);
		tap(ESC);
		// RIGHT then FIRE opens the options, and the 30 frames let the box open before it takes
		// input.
		tap(RIGHT);
		tap(FIRE);
		assertEquals(1,app.m_OptionsOn);
		tick(30);
		tap(DOWN);
		assertEquals(1,app.m_OptionsSelect);
		// FIRE on row 1 steps the sound setting m_Set[5] through 2, 3, 0 and back to 1. Setting 2
		// stops the tune.
		tap(FIRE);
		assertEquals(2,app.m_Set[5]);
		assertEquals("",bb_audio.g_music);
		tap(FIRE);
		assertEquals(3,app.m_Set[5]);
		tap(FIRE);
		assertEquals(0,app.m_Set[5]);
		tap(FIRE);
		assertEquals(1,app.m_Set[5]);
		tap(FIRE);
		tap(DOWN);
		// Holding ENTER on the next row turns iCade on.
		hold(ENTER,true);
		tick(4);
		hold(ENTER,false);
		tick(1);
		assertEquals(1,bb_.g_iCadeControls);
		tap(ESC);
		assertEquals(0,app.m_OptionsOn);
		// Going back saves. The file begins with m_Set[0] to [5], so sound setting 2 is its sixth
		// field.
		assertTrue(saved().startsWith("0|0|0|0|0|2|"));
		// On Ouya, from a fresh state, a click on the overscan bar jumps to an end: 64, 1, 96.
		state.delete();
		bb_.g_isOuya=1;
		bb_.g_iCadeControls=0;
		restart();
		toGame(3);
		tap(ESC);
		tap(RIGHT);
		tap(FIRE);
		tick(30);
		click(bb_.g_jscrw*0.6f,84);
		assertEquals(1,app.m_Set[14]);
		click(bb_.g_jscrw*0.6f,84);
		assertEquals(96,app.m_Set[14]);
	}

	@Test
	public void tuneAndEffectsFollowTheSoundSetting() throws Exception{
		toGame(3);
		assertEquals("sfx/testmusic.ogg",bb_audio.g_music);
		int t_channel=app.m_LChan;
		tap(ESC);
		// Pausing pauses the tune and plays a sample on the next channel at half volume.
		assertTrue(bb_audio.g_musicPaused);
		assertEquals(t_channel+1,app.m_LChan);
		assertEquals(0.5f,bb_audio.g_channelVolume[t_channel+1],0.0f);
		tap(FIRE);
		tick(2);
		assertFalse(bb_audio.g_musicPaused);
		tap(ESC);
		tap(LEFT);
		tap(FIRE);
		tick(90);
		// Quitting stops the tune once the game has returned to its title.
		assertEquals("",bb_audio.g_music);
		// Music only: a game starts its tune, and no effect plays.
		Files.write(state.toPath(),"0|0|0|0|0|3|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|15|".getBytes(StandardCharsets.UTF_8));
		startProgram();
		toGame(3);
		assertEquals("sfx/testmusic.ogg",bb_audio.g_music);
		// No channel holds a sample and m_LChan is still 0, so not even the sample the loader
		// plays on a fresh start has played.
		for(c_Sound t_sound:bb_audio.g_channelSound){
			assertNull(t_sound);
		}
		assertEquals(0,app.m_LChan);
	}
}
