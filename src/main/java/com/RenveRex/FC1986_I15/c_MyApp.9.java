package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	int m_GameType=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_High=new int[350];
	int m_g=0;
	int m_h=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_Score=0,m_y=0;
	float m_scrx=.0f,m_aimx=.0f,m_scry=.0f,m_aimy=.0f;
	float[] m_plr=new float[512];
	float[] m_grid=new float[128000];
	int m_EndofGame=0;
	int m_CPC_Loader=0;
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	int m_Ending=0;
	public final int p_LoadGame_KillZone(){
		// Setting 99 means the next title frame skips the stripes, steps the loader to 100 and
		// plays the title sound once.
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			// If the type is not 1 to 3, no tune starts here. When both flags are 1, the stream
			// and a tune both start.
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		// Only indices 0 to 100000 are zeroed, 100001 cells; entries above that keep earlier
		// values. m_n ends at 100001.
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		// Grid size is in 8-pixel cells with 48 pixels held back vertically. With jscrh 240, t_gh
		// is 24 and plr[2] becomes 12.
		int t_gw=(int)(bb_.g_jscrw/8.0f),t_gh=(int)((bb_.g_jscrh-48.0f)/8.0f);
		m_plr[0]=1;
		m_plr[1]=4;
		m_plr[2]=(int)(t_gh/2);
		m_plr[3]=2;
		m_plr[7]=24;
		m_plr[20]=0;
		m_plr[21]=8;
		return 0;
	}
	public final int p_LoadGame_NFS(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		//level
		m_plr[20]=bb_.g_jscrw/2.0f;//x
		m_plr[21]=0;//y
		m_plr[22]=180;//length
		m_plr[15]=12345;//seed
		m_n=0;
		// The loop runs while m_n is at most 50. x and y are put back to their start values after
		// every call, but the seed is set only once before it.
		while(m_n<=50){
			p_NFS_Lay();
			m_plr[21]=0;
			m_plr[20]=bb_.g_jscrw/2.0f;
			m_n=m_n+1;
		}
		m_plr[24]=0;
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[3]=0;
		m_plr[5]=100;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		return 0;
	}
	public final int p_LoadGame_Skylander(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		// Records start at slots 100, 200, 300 and 400, so 402 stays inside the 512 floats. Their
		// y values spread by fifths: with jscrh 240 they are 48, 96, 144 and 192.
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1;
			m_plr[m_n*100+1]=128;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*m_n;
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		m_plr[4]=.5f;
		p_NextLander();
		return 0;
	}
	public final int p_LoadGame_Football(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1;
			m_plr[m_n*100+1]=128;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*m_n;
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		m_plr[1]=bb_.g_jscrw*.25f;
		m_plr[2]=bb_.g_jscrh*.6f;
		m_plr[3]=0;
		m_plr[4]=0;
		m_plr[5]=1;
		m_plr[11]=bb_.g_jscrw*.75f;
		m_plr[12]=bb_.g_jscrh*.6f;
		m_plr[13]=0;
		m_plr[14]=0;
		m_plr[15]=-1;
		m_plr[21]=bb_.g_jscrw*.5f;
		m_plr[22]=bb_.g_jscrh*.6f;
		m_plr[23]=0;
		m_plr[24]=0;
		m_plr[25]=0;
		// Keeps 32 pixels clear of the sides and bottom, and 64 of the top.
		m_plr[31]=bb_random.g_Rnd2(32.0f,bb_.g_jscrw-32.0f);
		m_plr[32]=bb_random.g_Rnd2(64.0f,bb_.g_jscrh-32.0f);
		// Holds 60*60 = 3600.
		m_plr[20]=60.0f*60.0f;
		return 0;
	}
	public final int p_LoadGame_Skel(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1;
			m_plr[m_n*100+1]=128;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*m_n;
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		return 0;
	}
	public final int p_GameTitle_Watchdog(){
		// loader-style stripes, then the title
		p_CLS2D(0,0,128,1);
		// Frames 0 to 59 draw fixed 4-pixel stripes that creep by m_CPC_Loader%8. Frames 60 to 84
		// draw random heights and gaps. From 85 no stripes are drawn, and the title shows from 96.
		if(m_CPC_Loader<100){
			// count up part
			if(m_CPC_Loader<85){
				m_y=(int)(bb_random.g_Rnd2(0.0f,12.0f)-(bb_.g_overscan*4.0f));
				if(m_CPC_Loader<60){
					m_y=(int)((m_CPC_Loader%8)-(bb_.g_overscan*4.0f));
				}
				p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
				m_n=0;
				while(m_n<=64){
					m_h=(int)bb_random.g_Rnd2(2.0f,6.0f);
					if(m_CPC_Loader<60){
						m_h=4;		
					}
					// The stripe starts 8+4*overscan pixels left of the screen and overhangs the
					// right edge by the same amount.
					p_Rect(-(8.0f+(bb_.g_overscan*4.0f)),m_y,bb_.g_jscrw+(16.0f+(bb_.g_overscan*8.0f)),m_h);
					if(m_CPC_Loader>59){
						m_y=(int)(m_y+bb_random.g_Rnd2(8.0f,12.0f));
					}
					if(m_CPC_Loader<60){
						m_y=(int)(m_y+bb_random.g_Rnd2(7.0f,9.0f));
					}
					m_n=m_n+1;
				}
			}
			m_CPC_Loader=m_CPC_Loader+1;
			if(m_CPC_Loader==100){
				p_PlaySFX(m_GameType+10,1.0f,1.0f,0.0f);
			}
			// Both flags must be 0 for the help check below to fire, so the loader frames block
			// it.
			m_mdis=1;m_kdis=1;
		}
		if(m_CPC_Loader>95){
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_SetCol(128.0f,255.0f,128.0f,-3717.0f);
			p_Text(0.4f*bb_.g_jscrw,4.0f,"Watch",1.0f,0.0f);
			p_Text(0.6f*bb_.g_jscrw,32.0f,"Dog",1.0f,0.0f);
			// Unlike the help check, starting with these keys does not wait for m_mdis and m_kdis
			// to clear.
			if(p_PlayKey(11,1,0)!=0||p_PlayKey(13,1,0)!=0){
				m_GameMode=2;
				m_kdis=1;m_mdis=1;
			}
			//text for how to play
			m_y=(int)(bb_.g_jscrh/2.0f-32.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			p_Text(32.0f,m_y,"Help Rover",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"to leap his",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"way over",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"the watches.",0.0f,0.0f);m_y=m_y+24;
			//5 high scores for this game type
			p_ResetDraw();
			p_SetCol(255.0f,128.0f,0.0f,-3717.0f);
			// Each game type owns ten slots in m_High and the first five are shown, so type 3
			// reads slots 20 to 24. A type of 0 would index -10; 35 is the highest that fits in
			// 350.
			m_g=(m_GameType-1)*10;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,"Best Scores",0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+1]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+2]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+3]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+4]),0.0f,0.0f);m_y=m_y+8;
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(97,bb_.g_jscrw-40.0f,bb_.g_jscrh-40.0f,3.0f);
			// The hit box is the 80x80 bottom-right corner centred on the icon drawn above. A
			// mouse hit also needs m_mdAll above 0.
			if(((p_MouseIn(bb_.g_jscrw-80.0f,bb_.g_jscrh-80.0f,80.0f,80.0f)!=0&&m_mdAll>0)||p_PlayKey(10,1,0)!=0||p_PlayKey(12,1,0)!=0)&&m_mdis==0&&m_kdis==0){
				m_GameMode=11;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;m_mdis=1;
			}
		}
		return 0;
	}
	public final int p_GameTitle_Rising(){
		// loader-style stripes, then the title
		p_CLS2D(0,0,128,1);
		if(m_CPC_Loader<100){
			// count up part
			if(m_CPC_Loader<85){
				m_y=(int)(bb_random.g_Rnd2(0.0f,12.0f)-(bb_.g_overscan*4.0f));
				if(m_CPC_Loader<60){
					m_y=(int)((m_CPC_Loader%8)-(bb_.g_overscan*4.0f));
				}
				p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
				m_n=0;
				while(m_n<=64){
					m_h=(int)bb_random.g_Rnd2(2.0f,6.0f);
					if(m_CPC_Loader<60){
						m_h=4;		
					}
					p_Rect(-(8.0f+(bb_.g_overscan*4.0f)),m_y,bb_.g_jscrw+(16.0f+(bb_.g_overscan*8.0f)),m_h);
					if(m_CPC_Loader>59){
						m_y=(int)(m_y+bb_random.g_Rnd2(8.0f,12.0f));
					}
					if(m_CPC_Loader<60){
						m_y=(int)(m_y+bb_random.g_Rnd2(7.0f,9.0f));
					}
					m_n=m_n+1;
				}
			}
			m_CPC_Loader=m_CPC_Loader+1;
			if(m_CPC_Loader==100){
				p_PlaySFX(m_GameType+10,1.0f,1.0f,0.0f);
			}
			m_mdis=1;m_kdis=1;
		}
		if(m_CPC_Loader>95){
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_SetCol(128.0f,255.0f,128.0f,-3717.0f);
			p_Text(0.4f*bb_.g_jscrw,4.0f,"Dead",1.0f,0.0f);
			p_Text(0.6f*bb_.g_jscrw,32.0f,"Rising",1.0f,0.0f);
			if(p_PlayKey(11,1,0)!=0||p_PlayKey(13,1,0)!=0){
				m_GameMode=2;
				m_kdis=1;m_mdis=1;
			}
			//text for how to play
			m_y=(int)(bb_.g_jscrh/2.0f-32.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			p_Text(32.0f,m_y,"Waggle your joystick",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"to build up speed.",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"Avoid the dead,",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"as they rise.",0.0f,0.0f);m_y=m_y+24;
			//5 high scores for this game type
			p_ResetDraw();
			p_SetCol(255.0f,128.0f,0.0f,-3717.0f);
			m_g=(m_GameType-1)*10;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,"Best Scores",0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+1]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+2]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+3]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+4]),0.0f,0.0f);m_y=m_y+8;
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(97,bb_.g_jscrw-40.0f,bb_.g_jscrh-40.0f,3.0f);
			if(((p_MouseIn(bb_.g_jscrw-80.0f,bb_.g_jscrh-80.0f,80.0f,80.0f)!=0&&m_mdAll>0)||p_PlayKey(10,1,0)!=0||p_PlayKey(12,1,0)!=0)&&m_mdis==0&&m_kdis==0){
				m_GameMode=11;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;m_mdis=1;
			}
		}
		return 0;
	}
}
