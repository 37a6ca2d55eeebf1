package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer().m_JMPlayer_new());
	int m_GameType=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int m_Set[]=new int[25];
	int m_Orientation=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_CogSpin=.0f;
	int m_Score=0;
	int m_x=0;
	int m_y=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostStars=100;
	float m_Star[]=new float[5100];
	float m_plr[]=new float[512];
	float m_grid[]=new float[128000];
	int m_EndofGame=0;
	int m_PausedMenu=0;
	int m_CPC_Loader=0;
	int m_Ending=0;
	int m_MostParticles=250;
	float m_Part[]=new float[5100];
	
	public final int p_PauseMenu(){
		p_ResetDraw();
		// Backdrop alpha follows the panel's position. At screen centre it is 0.5/0.8, about 0.63.
		p_SetCol(.0f,.0f,.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*.8f));
		p_Rect(.0f,.0f,bb_.g_jscrw,bb_.g_jscrh);
		// The panel moves 512 per frame, so it usually reaches the clamp below within one or two
		// frames.
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn=m_PausedIn+512;
		}
		if(m_PausedIn>bb_.g_jscrh/2.0f){
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn=m_PausedIn-512;
		}
		// Resume leaves m_Paused at 1 so the panel can slide away. Pausing ends only once the
		// panel has passed -32.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,.0f,.75f);
			// 2.67 pixels per step makes the full 1..96 range (about 256 px) span the 256-wide
			// bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			// A click toggles the overscan. Both tests read the old g_overscan, so a value between
			// 1 and 32 passes both and ends at 96. At 32 or above it drops to 1.
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,.0f);
				if(bb_.g_overscan>1.0f)
					m_Set[14]=1;
				if(bb_.g_overscan<32.0f)
					m_Set[14]=96;
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1)
				m_Set[14]=1;
			if(m_Set[14]>96)
				m_Set[14]=96;
			bb_.g_overscan=m_Set[14];
		}
		p_SetSize(2.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		// m_PausedMenu is the highlighted item: -1 quit on the left, 0 resume in the centre, 1
		// options on the right.
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
			// Every press handler tests and sets m_kdis or m_mdis. This stops one press from
			// triggering several actions.
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,.8f,.5f,.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,.5f,.0f);
			}
		}
		p_SetSize(2.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		// m_x and m_y are shared scratch fields. Each button overwrites them before drawing.
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quit skips the slide-out: it clears m_Paused and parks the panel at -64 at once.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,.5f,.5f,.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,.5f,.5f,.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,.8f,.5f,.0f);
			}
		}
		p_SetSize(1.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		// The cogs stop while options are open. The two layers turn in opposite directions at
		// different rates.
		if(m_OptionsOn==0)
			m_CogSpin+=.2f;
		p_SetRot(0.0f-m_CogSpin*.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,.8f,.5f,.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only when isOuya is 1, while key 99 works on
		// every platform.
		if(m_GameMode==12 && (p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_Paused=0;
			m_kdis=1;
			m_mdis=1;
			m_GameMode=1;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		if(m_GameMode==10 && (p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		if(m_ScreenshotMode==0){
			if((m_GameMode==10 || m_GameMode==11) && p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
			if((m_GameMode==12 || m_GameMode==13) && p_Button(97,16.0f,16.0f,2)!=0){
				m_Paused=0;
				m_kdis=1;
				m_mdis=1;
				m_GameMode=1;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
		}
		if(m_Paused==1)
			p_PauseMenu();
		return 0;
	}

	int m_mdis=0;
	public final int p_PlayTune(String t_fname,int t_floop){
		String t_loc="sfx/"+t_fname;
		String t_file=(t_loc+".ogg");
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		// Music plays only when m_Set[5] is 1 or 3. Any running tune is stopped first, even if no
		// new one starts.
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_file,t_floop);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500)
			m_MostStars=t_newfigure;
		// The loop is inclusive, so it fills m_MostStars+1 records of stride 10. The cap below 500
		// keeps the highest index, 4996, inside the 5100 array.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(.0f,255.0f);
			m_Star[t_astar*10+1]=(bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f));
			m_Star[t_astar*10+2]=(bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f));
			m_Star[t_astar*10+3]=(bb_random.g_Rnd2(.2f,.8f));
			m_Star[t_astar*10+5]=(bb_random.g_Rnd2(.0f,360.0f));
			m_Star[t_astar*10+6]=(bb_random.g_Rnd2(-.5f,.5f));
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500)
			m_MostParticles=t_newfigure;
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		// This clears indices 0..499 only. Player records sit at n*100 for n 1..4, so the highest
		// index written is 402.
		for(m_n=0;m_n<=499;m_n=m_n+1){
			m_plr[m_n]=.0f;
		}
		return 0;
	}
	public final int p_LoadGame_Watchdog(){
		m_Paused=0;
		m_CPC_Loader=99;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		if(bb_.g_HasMusicStream==1)
			p_PlayTune("testmusic",1);
		if(bb_.g_HasMusic==1){
			if(m_GameType==1)
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			if(m_GameType==2)
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			if(m_GameType==3)
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			// Players start evenly spaced at 1/5 to 4/5 of the screen height.
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
		}
		m_x=0;
		// 10001 records of stride 10 reach index 100006, within the 128000 grid. Only fields 0, 1,
		// 5 and 6 are written here.
		for(m_n=0;m_n<=10000;m_n=m_n+1){
			// floor of 1..8.9 gives kinds 1 to 8. Line 325 then forces the first record to 9.
			m_grid[m_n*10]=(float)Math.floor(bb_random.g_Rnd2(1.0f,8.9f));
			m_grid[m_n*10+1]=(float)(m_x);
			m_x=(int)((float)(m_x)+bb_random.g_Rnd2(72.0f,128.0f));
			m_grid[m_n*10+5]=(bb_random.g_Rnd2(.0f,360.0f));
			m_grid[m_n*10+6]=(bb_random.g_Rnd2(1.0f,3.5f));
		}
		m_grid[0]=9.0f;
		m_plr[1]=32.0f;
		m_plr[2]=.0f;
		m_plr[5]=.0f;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		// The camera aim starts left of the origin, e.g. -160 on an 800-wide screen.
		m_aimx=-(bb_.g_jscrw*.2f);
		return 0;
	}
	public final int p_LoadGame_Rising(){
		m_Paused=0;
		m_CPC_Loader=99;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		if(bb_.g_HasMusicStream==1)
			p_PlayTune("testmusic",1);
		if(bb_.g_HasMusic==1){
			if(m_GameType==1)
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			if(m_GameType==2)
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			if(m_GameType==3)
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=.0f;
		}
		m_x=0;
		for(m_n=0;m_n<=10000;m_n=m_n+1){
			m_grid[m_n*10]=1.0f;
			m_grid[m_n*10+1]=(float)(m_x);
			m_grid[m_n*10+2]=(bb_random.g_Rnd2(.0f,bb_.g_jscrh));
			// x advances only after every fourth record, so four records share each column.
			if(m_n%4==3){
				m_x=(int)((float)(m_x)+bb_random.g_Rnd2(96.0f,148.0f));
			}
		}
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		m_plr[3]=.0f;
		m_plr[1]=-128.0f;
		m_plr[5]=1.0f;
		m_plr[6]=.0f;
		m_plr[10]=.0f;
		return 0;
	}
	public final int p_LoadGame_Transformers(){
		m_Paused=0;
		m_CPC_Loader=99;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		if(bb_.g_HasMusicStream==1)
			p_PlayTune("testmusic",1);
		if(bb_.g_HasMusic==1){
			if(m_GameType==1)
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			if(m_GameType==2)
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			if(m_GameType==3)
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=.0f;
		}
		for(m_n=0;m_n<=4;m_n=m_n+1){
			// This gives kinds 1 to 6, and a second field of 0 or 1. Records start off-screen
			// right, 240 apart.
			m_grid[m_n*10]=(float)Math.floor(bb_random.g_Rnd2(1.0f,6.9f));
			m_grid[m_n*10+1]=(float)Math.floor(bb_random.g_Rnd2(.0f,1.9f));
			m_grid[m_n*10+2]=(float)(bb_.g_jscrw+m_n*240);
			m_grid[m_n*10+3]=.7f;
			// Stride 10 here overlaps plr slots 0..41, including m_plr[1]. The 100-stride player
			// records are not touched.
			m_plr[m_n*10]=1.0f;
			m_plr[m_n*10+1]=.0f;
		}
		m_plr[2]=.0f;
		m_plr[5]=.7f;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		return 0;
	}
}
