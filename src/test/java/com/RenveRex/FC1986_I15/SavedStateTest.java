/*
 * Sets fields of a loaded app by hand, saves, restarts on the same file and checks what comes
 * back, including after the saved text is edited field by field.
 */
package com.RenveRex.FC1986_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

// Saved state across a restart, its checksums, and suspend and resume.
public class SavedStateTest extends GameTest{
	@Test
	public void settingsBadgesAndTablesSurviveARestart(){
		load();
		app.m_Set[5]=3;
		app.m_Set[10]=100;
		app.m_Badge[3]=true;
		// Entries near both ends of each array are set, and Badge[4] shows that a set badge does
		// not spill onto its neighbour.
		app.m_Badge[63]=true;
		app.m_High[0]=12;
		app.m_High[69]=5;
		app.m_High[139]=7;
		app.p_Save();
		restart();
		assertEquals(3,app.m_Set[5]);
		assertEquals(100,app.m_Set[10]);
		assertTrue(app.m_Badge[3]);
		assertTrue(app.m_Badge[63]);
		assertFalse(app.m_Badge[4]);
		assertEquals(12,app.m_High[0]);
		assertEquals(5,app.m_High[69]);
		assertEquals(7,app.m_High[139]);
	}

	@Test
	public void aWrongChecksumResetsOnlyItsOwnPart() throws Exception{
		app.m_Set[5]=2;
		app.m_Badge[40]=true;
		app.m_High[10]=30;
		app.m_High[20]=40;
		app.p_Save();
		// Splitting with limit -1 keeps the empty field after the final bar, so join writes the
		// same shape back.
		String[] t_bits=saved().split("\\|",-1);
		t_bits[5]="3";
		// Field 5 is m_Set[5], so the settings no longer match their checksum. The other index
		// lies past the 26 settings fields and changes the part holding m_High[10] but not
		// m_High[20].
		t_bits[26+8+21+20]="1";
		Files.write(state.toPath(),String.join("|",t_bits).getBytes(StandardCharsets.UTF_8));
		restart();
		// Only the settings return to their defaults, with sound setting 1, while the badge
		// survives.
		assertEquals(1,app.m_Set[5]);
		assertTrue(app.m_Badge[40]);
		assertEquals(0,app.m_High[10]);
		assertEquals(40,app.m_High[20]);
	}

	@Test
	public void suspendPausesTheGameSavesAndSlowsDown(){
		toGame(3);
		// Suspending during a game pauses it, saves, and drops the update rate to 5. Resuming
		// restores 60 but leaves the game paused.
		bb_host.g_app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_host.g_rate);
		assertTrue(state.isFile());
		bb_host.g_app.p_OnResume();
		assertEquals(60,bb_host.g_rate);
		tick(5);
		assertEquals(1,app.m_Paused);
		assertEquals(120,app.m_PausedIn);
		startProgram();
		toMenu();
		// In the menu, suspending does not pause.
		bb_host.g_app.p_OnSuspend();
		bb_host.g_app.p_OnResume();
		assertEquals(0,app.m_Paused);
	}
}
