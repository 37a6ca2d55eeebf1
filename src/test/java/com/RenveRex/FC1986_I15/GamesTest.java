/*
 * Plays each game with a scripted player that reads m_plr and m_grid and holds keys. Each test
 * first checks how a key changes the player's fields, then runs to the end and checks that the
 * score is kept. The meaning of an index in m_plr and m_grid differs from game to game.
 */
package com.RenveRex.FC1986_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Each game plays from its input by its own rule, ends by its rule and keeps its score.
public class GamesTest extends GameTest{
	// Runs the game with a player until it ends; the player sees the game's fields and holds keys.
	void play(Runnable t_player){
		// The loop stops after 20000 frames, so a player that never ends the game fails the checks
		// that follow instead of running forever.
		for(int t_frame=0;app.m_EndofGame==0 && t_frame<20000;t_frame++){
			t_player.run();
			tick(1);
		}
	}

	@Test
	public void watchdogJumpsFromPlatformToPlatform(){
		toGame(1);
		assertEquals(10,app.m_GameMode);
		tick(1);
		// m_plr[5] stays below 0 until the player lands. From a platform, FIRE sets an upward
		// speed in m_plr[4].
		while(app.m_plr[5]<0){
			tick(1);
		}
		tap(FIRE);
		assertTrue(app.m_plr[4]<-5.0f);
		play(()->{
			float[] t_p=app.m_plr;
			int t_platform=(int)t_p[5];
			// On a platform the player runs right and jumps once m_plr[1] passes that platform's
			// m_grid value plus 40; entries are 10 apart per platform. In the air it steers right
			// until 16 past platform m_Score + 1.
			if(t_platform>-1){
				hold(RIGHT,true);
				hold(FIRE,t_p[1]>app.m_grid[t_platform*10+1]+40);
			}else{
				hold(FIRE,false);
				hold(RIGHT,t_p[1]<app.m_grid[(app.m_Score+1)*10+1]+16);
			}
		});
		// The run ends by falling more than 128 below the screen.
		assertTrue(app.m_plr[2]>bb_.g_jscrh+128.0f);
		assertScoreKept(1);
	}

	@Test
	public void risingRunsOnAlternateKeys(){
		toGame(2);
		tap(RIGHT);
		tap(RIGHT);
		// Repeating a key gains less than switching: two RIGHT taps leave a speed of 1.8, and a
		// LEFT after them makes it 4.2.
		assertEquals(1.8f,app.m_plr[6],0.01f);
		tap(LEFT);
		assertEquals(4.2f,app.m_plr[6],0.01f);
		int[] t_frame={0};
		// Two frames on LEFT, then two on RIGHT, over and over.
		play(()->only(t_frame[0]++%4<2 ? LEFT : RIGHT));
		assertScoreKept(2);
	}

	@Test
	public void transformersMatchTheIncomingItems(){
		toGame(3);
		tap(RIGHT);
		tap(FIRE);
		tap(DOWN);
		// RIGHT, FIRE and DOWN leave 2, 1 and 1 in m_plr[0], [1] and [2]. The loop below treats
		// m_plr[2] as the chosen row and m_plr[row*10] and [row*10+1] as its two values, which it
		// matches against m_grid.
		assertEquals(2.0f,app.m_plr[0],0.0f);
		assertEquals(1.0f,app.m_plr[1],0.0f);
		assertEquals(1.0f,app.m_plr[2],0.0f);
		// Sets each row to its incoming item until one item has scored, then lets the next one
		// miss.
		while(app.m_Score==0){
			int t_row=0;
			for(int t_n=1;t_n<=4;t_n++){
				// The nearest item is the row with the smallest m_grid[row*10+2].
				if(app.m_grid[t_n*10+2]<app.m_grid[t_row*10+2]){
					t_row=t_n;
				}
			}
			float[] t_p=app.m_plr;
			if(t_p[2]!=t_row){
				tap(t_p[2]<t_row ? DOWN : UP);
			}else if(t_p[t_row*10]!=app.m_grid[t_row*10]){
				tap(t_p[t_row*10]<app.m_grid[t_row*10] ? RIGHT : LEFT);
			}else if(t_p[t_row*10+1]!=app.m_grid[t_row*10+1]){
				tap(FIRE);
			}else{
				tick(1);
			}
		}
		// With no more input, the following items miss and the game ends.
		play(()->{});
		assertScoreKept(3);
	}

	@Test
	public void killZoneSteersTheTrail(){
		toGame(4);
		hold(UP,true);
		tick(9);
		// Holding UP for 9 frames sets m_plr[3] to 1. m_plr[1] and [2] are the cell the lap below
		// steers by.
		assertEquals(1.0f,app.m_plr[3],0.0f);
		// Laps a rectangle, so the player crosses cells where its trail has expired.
		play(()->{
			int t_x=(int)app.m_plr[1];
			int t_y=(int)app.m_plr[2];
			if(t_y==5 && t_x<30){
				only(RIGHT);
			}else if(t_x==30 && t_y<18){
				only(DOWN);
			}else if(t_y==18 && t_x>4){
				only(LEFT);
			}else{
				only(UP);
			}
		});
		assertEquals(0.0f,app.m_plr[0],0.0f);
		assertScoreKept(4);
	}

	@Test
	public void nfsScoresTheRoadDriven(){
		toGame(5);
		hold(UP,true);
		tick(10);
		// UP for 10 frames brings m_plr[2] to 1, and LEFT turns m_plr[3] negative. Both keys stay
		// held through play, and the game ends with m_plr[5] below 0.
		assertEquals(1.0f,app.m_plr[2],0.01f);
		hold(LEFT,true);
		tick(3);
		assertTrue(app.m_plr[3]<0.0f);
		play(()->{});
		assertTrue(app.m_plr[5]<0.0f);
		assertScoreKept(5);
	}

	@Test
	public void skylanderBombsTheBlocks(){
		toGame(6);
		tap(FIRE);
		assertEquals(1.0f,app.m_plr[10],0.0f);
		int[] t_frame={0};
		// FIRE is down for 2 frames in every 20.
		play(()->hold(FIRE,t_frame[0]++%20<2));
		assertScoreKept(6);
	}

	@Test
	public void footballScoresGoalsUntilTheTimeIsUp(){
		toGame(7);
		// No one has touched the ball yet.
		tick(1);
		assertEquals(0.0f,app.m_plr[25],0.0f);
		hold(RIGHT,true);
		tick(3);
		assertTrue(app.m_plr[3]>0.0f);
		// Runs behind the ball, as seen from the goal, then into it.
		play(()->{
			float[] t_p=app.m_plr;
			// The target lies 12 beyond the ball, on the line from m_plr[31],[32] through it. The
			// max of 1 keeps the division finite when those points meet. Within 6 of the target
			// the player heads for the ball itself, and offsets under 3 hold no key.
			float t_dx=t_p[21]-t_p[31];
			float t_dy=t_p[22]-t_p[32];
			float t_d=Math.max(1.0f,(float)Math.hypot(t_dx,t_dy));
			float t_ex=t_p[21]+t_dx/t_d*12-t_p[1];
			float t_ey=t_p[22]+t_dy/t_d*12-t_p[2];
			if(Math.hypot(t_ex,t_ey)<6){
				t_ex=t_p[21]-t_p[1];
				t_ey=t_p[22]-t_p[2];
			}
			hold(LEFT,t_ex<-3);
			hold(RIGHT,t_ex>3);
			hold(UP,t_ey<-3);
			hold(DOWN,t_ey>3);
		});
		// The game ends with m_plr[20] below 0, the time used up.
		assertTrue(app.m_plr[20]<0.0f);
		assertScoreKept(7);
	}
}
