package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_Paused=0;
	int m_n=0;
	int m_h=0;
	int m_r=0;
	int m_ScreenshotMode=0;
	int m_u=0;
	int m_Score=0;
	int m_x=0;
	int m_y=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float[] m_plr=new float[512];
	float[] m_grid=new float[128000];
	int m_EndofGame=0;
	int m_ShowScore=0;
	int m_l=0;
	int m_i=0;
	int m_d=0;
	int m_f=0;
	int m_m=0;
	public final int p_Game_KillZone(){
		p_CLS2D(.0f,.0f,.0f,1.0f);
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_AnalogueControl();
		// plr[23] cycles 0 to 120, and an enemy respawns only when it is 0. The respawn step bumps
		// it at once, so at most one enemy returns per 121-frame cycle.
		m_plr[23]+=1.0f;
		if(m_plr[23]>120.0f){
			m_plr[23]=.0f;
		}
		// Actor n moves only on the frame where the step counter plr[20] equals n, so the period
		// plr[21] must be at least 4 for actors 0 to 3 all to move.
		if(m_plr[21]<4.0f){
			m_plr[21]=4.0f;
		}
		if(m_plr[0]==.0f){
			m_plr[21]=4.0f;
		}
		m_plr[20]+=1.0f;
		if(m_plr[20]>=m_plr[21]){
			m_plr[20]=.0f;
		}
		m_l=0;
		// Cells sit at y*100+x with timers at +10000, which holds only while t_gw and t_gh are at
		// most 100.
		int t_gw=(int)(bb_.g_jscrw/8.0f);
		int t_gh=(int)((bb_.g_jscrh-48.0f)/8.0f);
		// Grid cells live at y*100+x; the matching timer for each cell is at +10000
		m_x=0;
		while(m_x<=t_gw-1){
			m_y=0;
			while(m_y<=t_gh-1){
				t_dx=(float)(m_x*8+4);
				t_dy=(float)(m_y*8+36);
				if(m_x==0 || m_y==0 || m_x==t_gw-1 || m_y==t_gh-1){
					p_DrawImg(1,t_dx,t_dy,(float)(56+(m_x+m_y)%2));
					// Border cells are rewritten every frame with a value above 7, which kills on
					// entry. Their timer of 10 is restored before it can expire.
					m_grid[m_y*100+m_x]=(float)(56+(m_x+m_y)%2);
					m_grid[m_y*100+m_x+10000]=10.0f;
				}
				m_i=(int)m_grid[m_y*100+m_x];
				if(m_i>0 && m_i<10){
					if(m_i==1){
						m_l=1;
					}
					p_DrawImg(1,t_dx,t_dy,(float)(47+m_i));
				}
				// Cell timers tick once per step cycle, not per frame.
				if(m_plr[20]==.0f){
					if(m_Paused==0){
						m_grid[m_y*100+m_x+10000]-=1.0f;
					}
					if(m_grid[m_y*100+m_x+10000]<.0f){
						// An expired cell empties, except that a value-1 cell (1 in 20) or a cell
						// above 5 (1 in 15) becomes a value-2 pickup lasting 360 ticks.
						m_u=0;
						m_d=0;
						if(bb_random.g_Rnd2(.0f,20.0f)<1.0f && m_grid[m_y*100+m_x]==1.0f){
							m_u=2;
							m_d=360;
						}
						if(bb_random.g_Rnd2(.0f,15.0f)<1.0f && m_grid[m_y*100+m_x]>5.0f){
							m_u=2;
							m_d=360;
						}
						m_grid[m_y*100+m_x]=(float)(m_u);
						m_grid[m_y*100+m_x+10000]=(float)(m_d);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		if(m_plr[0]>.0f){
			m_l=1;
		}
		m_n=0;
		while(m_n<=3){
			// Respawn a dead enemy on a random edge cell, away from the corners
			if(m_plr[m_n*100]==.0f && m_n>0 && m_plr[23]==.0f){
				m_plr[23]+=1.0f;
				// Retries until it lands on an edge at least two cells from a corner. With both
				// t_gw and t_gh at 4 or less, no cell qualifies and this never ends.
				do{
					m_f=0;
					m_x=(int)(bb_random.g_Rnd2(.0f,(float)(t_gw)));
					m_y=(int)(bb_random.g_Rnd2(.0f,(float)(t_gh)));
					if((m_x==0 || m_x==t_gw-1) && m_y>1 && m_y<t_gh-2){
						m_f=1;
					}
					if((m_y==0 || m_y==t_gh-1) && m_x>1 && m_x<t_gw-2){
						m_f=1;
					}
				}while(!(m_f==1));
				m_plr[m_n*100]=7.0f;
				// Direction codes are 1 up, 2 right, 3 down and 4 left, so the spawn faces inward
				// from its edge.
				if(m_x==0){
					m_plr[m_n*100+3]=2.0f;
					m_x=0;
				}
				if(m_y==0){
					m_plr[m_n*100+3]=3.0f;
					m_y=0;
				}
				if(m_x==t_gw-1){
					m_plr[m_n*100+3]=4.0f;
					m_x=t_gw-1;
				}
				if(m_y==t_gh-1){
					m_plr[m_n*100+3]=1.0f;
					m_y=t_gh-1;
				}
				m_plr[m_n*100+1]=(float)(m_x);
				m_plr[m_n*100+2]=(float)(m_y);
			}
			if(m_plr[m_n*100]>.0f){
				m_x=(int)(m_plr[m_n*100+1]);
				m_y=(int)(m_plr[m_n*100+2]);
				if(m_n==0){
					if(m_ControlX<-0.3f && m_x>0 && m_grid[m_y*100+(m_x-1)]!=1.0f){
						m_plr[m_n*100+3]=4.0f;
					}
					if(m_ControlX>0.3f && m_x<t_gw-1 && m_grid[m_y*100+(m_x+1)]!=1.0f){
						m_plr[m_n*100+3]=2.0f;
					}
					if(m_ControlY<-0.3f && m_y>0 && m_grid[(m_y-1)*100+m_x]!=1.0f){
						m_plr[m_n*100+3]=1.0f;
					}
					if(m_ControlY>0.3f && m_y<t_gh-1 && m_grid[(m_y+1)*100+m_x]!=1.0f){
						m_plr[m_n*100+3]=3.0f;
					}
				}
				if(m_n>0){
					if(m_x>6 && m_grid[m_y*100+(m_x-1)]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=4.0f;
					}
					if(m_x<t_gw-7 && m_grid[m_y*100+(m_x+1)]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=2.0f;
					}
					if(m_y>6 && m_grid[(m_y-1)*100+m_x]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=1.0f;
					}
					if(m_y<t_gh-7 && m_grid[(m_y+1)*100+m_x]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=3.0f;
					}
				}
				t_dx=(float)(m_x*8+4);
				t_dy=(float)(m_y*8+36);
				p_DrawImg(1,t_dx,t_dy,47.0f+m_plr[m_n*100]);
				if(m_plr[20]-(float)(m_n)==.0f && m_Paused==0){
					if(m_plr[m_n*100+3]==2.0f){
						m_plr[m_n*100+1]+=1.0f;
					}
					if(m_plr[m_n*100+3]==3.0f){
						m_plr[m_n*100+2]+=1.0f;
					}
					if(m_plr[m_n*100+3]==4.0f){
						m_plr[m_n*100+1]-=1.0f;
					}
					if(m_plr[m_n*100+3]==1.0f){
						m_plr[m_n*100+2]-=1.0f;
					}
					m_x=(int)(m_plr[m_n*100+1]);
					m_y=(int)(m_plr[m_n*100+2]);
					m_i=(int)(m_grid[m_y*100+m_x]);
					float t_fv;
					if(m_i==1){
						m_plr[m_n*100]=.0f;
						t_fv=1.0f;
						if(m_n>0){
							m_Score+=5;
							p_PlaySFX(1,1.0f,1.0f,.0f);
							t_fv=0.7f;
						}
						p_PlaySFX(3,bb_random.g_Rnd2(.8f,1.2f),t_fv,.0f);
					}
					if(m_i==7){
						m_plr[m_n*100]=.0f;
						t_fv=1.0f;
						if(m_n>0){
							t_fv=0.4f;
						}
						p_PlaySFX(3,bb_random.g_Rnd2(.8f,1.2f),t_fv,.0f);
					}
					if(m_i==2 && m_n==0){
						m_plr[m_n*100+7]+=0.35f;
						m_Score+=1;
						m_grid[m_y*100+m_x]=.0f;
						m_plr[21]-=0.1f;
						p_PlaySFX(1,1.0f,1.0f,.0f);
					}
					if(m_i>7){
						t_fv=1.0f;
						if(m_n>0){
							t_fv=0.4f;
						}
						m_plr[m_n*100]=.0f;
						p_PlaySFX(3,bb_random.g_Rnd2(.8f,1.2f),t_fv,.0f);
					}
					if(m_plr[m_n*100]>.0f){
						m_grid[m_y*100+m_x]=(float)(m_plr[m_n*100]);
						// Every actor's trail cell lasts plr[7] ticks, and each pickup raises
						// plr[7] by 0.35.
						m_grid[m_y*100+m_x+10000]=(float)(m_plr[7]);
					}
				}
				// Reached only on the frame the player dies, because the enclosing block needs the
				// player alive at its start.
				if(m_plr[m_n*100]==.0f && m_n==0){
					p_PlaySFX(2,1.0f,1.0f,.0f);
				}
			}
			m_n+=1;
		}
		if(m_l==0){
			m_EndofGame=1;
		}
		// Integer division stalls once the gap is under 6 (5/6 is 0), so the snap closes it.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			p_SetCol(.0f,255.0f,255.0f,1.0f);
			p_Rect((float)(-64.0f-(float)(bb_.g_overscan)*4.0f),(float)(-16.0f-((float)(bb_.g_overscan)*4.0f)),(float)(bb_.g_jscrw+128.0f+((float)(bb_.g_overscan)*8.0f)),(float)(((float)(bb_.g_overscan)*4.0f)+40.0f));
			// The cyan bar is 4 pixels taller than the red one drawn over it, which leaves a strip
			// along its lower edge.
			p_SetCol(255.0f,.0f,.0f,1.0f);
			p_Rect((float)(-64.0f-(float)(bb_.g_overscan)*4.0f),(float)(-16.0f-((float)(bb_.g_overscan)*4.0f)),(float)(bb_.g_jscrw+128.0f+((float)(bb_.g_overscan)*8.0f)),(float)(((float)(bb_.g_overscan)*4.0f)+36.0f));
			p_ResetDraw();
			p_SetCol(128.0f,255.0f,128.0f,1.0f);
			p_SetSize(1.0f,-3717.0f);
			p_Text(bb_.g_jscrw-8.0f,8.0f,p_rstr(m_ShowScore,8,"0"),2.0f,.0f);
		}
		return 0;
	}
	public final int p_NFS_Lay(){
		// Seeding from plr[15] makes the same row count always produce the same road.
		m_plr[15]+=1.0f;
		bb_random.g_Seed=(int)(m_plr[15]);
		m_m=1;
		while(m_m<=20){
			m_r=(int)(bb_random.g_Rnd2(.0f,1.0f));
			m_m+=1;
		}
		// Scroll the road rows down by one and insert the new row at the top
		int t_fn=50;
		while(t_fn>=1){
			m_grid[t_fn]=m_grid[t_fn-1];
			m_grid[t_fn+100]=m_grid[t_fn+100-1];
			t_fn+=-1;
		}
		// grid[0..50] holds each row's road centre, and grid[100..150] holds its stripe phase,
		// which alternates between 0 and 1.
		m_grid[0]=m_plr[20];
		m_grid[100]=m_plr[22];
		m_plr[22]+=1.0f;
		if(m_plr[22]>1.0f){
			m_plr[22]=.0f;
		}
		m_plr[20]+=m_plr[21];
		// A margin of 52 is half the 104-pixel road, so the whole road stays on screen.
		if(m_plr[20]<52.0f){
			m_plr[20]=52.0f;
			m_plr[21]=bb_random.g_Rnd2(0.2f,5.0f);
		}
		if(m_plr[20]>bb_.g_jscrw-52.0f){
			m_plr[20]=bb_.g_jscrw-52.0f;
			m_plr[21]=bb_random.g_Rnd2(0.2f,5.0f);
		}
		if(bb_random.g_Rnd2(.0f,20.0f)<1.0f){
			m_plr[21]=bb_random.g_Rnd2(-5.0f,5.0f);
		}
		return 0;
	}
	public final int p_Game_NFS(){
		p_CLS2D(.0f,128.0f,.0f,1.0f);
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_AnalogueControl();
		m_plr[3]+=m_ControlX*0.6f;
		// Inside the 0.15 dead zone, steering returns to 0 by 0.9 per frame without overshooting.
		if(bb_math.g_Abs2(m_ControlX)<0.15f){
			if(m_plr[3]<.0f){
				m_plr[3]+=0.9f;
				if(m_plr[3]>.0f){
					m_plr[3]=.0f;
				}
			}
			if(m_plr[3]>.0f){
				m_plr[3]-=0.9f;
				if(m_plr[3]<.0f){
					m_plr[3]=.0f;
				}
			}
		}
		if(m_plr[3]<-12.0f){
			m_plr[3]=-12.0f;
		}
		if(m_plr[3]>12.0f){
			m_plr[3]=12.0f;
		}
		if(m_Paused==0){
			m_plr[1]+=m_plr[3];
		}
		if(p_PlayKey(0,1,0)!=0 || p_PlayKey(10,1,0)!=0){
			m_plr[2]+=0.1f;
		}
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(10,1,0)==0){
			m_plr[2]-=0.03f;
		}
		if(m_plr[2]>9.5f){
			m_plr[2]=9.5f;
		}
		if(m_plr[2]<.0f){
			m_plr[2]=.0f;
		}
		if(m_Paused==0 && m_EndofGame==0){
			m_plr[24]+=m_plr[2];
		}
		// A row is 12 pixels. Speed is at most 9.5, so the offset never exceeds 15.5 here, and at
		// most one row is laid per frame.
		if(m_plr[24]>6.0f){
			m_plr[24]-=12.0f;
			p_NFS_Lay();
			m_Score+=1;
		}
		m_n=0;
		while(m_n<=50){
			t_dx=m_grid[m_n];
			t_dy=(float)((m_n-2)*12)+m_plr[24];
			if(t_dy<-120.0f){
				t_dy+=4320.0f;
			}
			if(t_dy>-64.0f && t_dy<bb_.g_jscrh+64.0f){
				p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
				if(m_grid[m_n+100]==1.0f){
					p_SetCol(128.0f,128.0f,255.0f,-3717.0f);
				}
				p_Rect(t_dx-52.0f,t_dy-6.0f,104.0f,12.0f);
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				p_DrawImg(1,t_dx-52.0f,t_dy,68.0f+m_grid[m_n+100]);
				p_DrawImg(1,52.0f+t_dx,t_dy,69.0f-m_grid[m_n+100]);
				// Off-road on the player's row costs health
				if(bb_math.g_Abs2(t_dy-(bb_.g_jscrh-32.0f))<14.0f && m_EndofGame==0 && m_Paused==0){
					if(m_plr[1]<t_dx-52.0f || m_plr[1]>52.0f+t_dx){
						m_plr[5]-=1.0f;
						p_PlaySFX(3,bb_random.g_Rnd2(.5f,1.5f),0.15f,.0f);
					}
				}
			}
			m_n+=1;
		}
		p_DrawImg(1,m_plr[1],bb_.g_jscrh-32.0f,64.0f);
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			p_SetCol(.0f,255.0f,255.0f,1.0f);
			p_Rect((float)(-64.0f-(float)(bb_.g_overscan)*4.0f),(float)(-16.0f-((float)(bb_.g_overscan)*4.0f)),(float)(bb_.g_jscrw+128.0f+((float)(bb_.g_overscan)*8.0f)),(float)(((float)(bb_.g_overscan)*4.0f)+40.0f));
			p_SetCol(255.0f,.0f,.0f,1.0f);
			p_Rect((float)(-64.0f-(float)(bb_.g_overscan)*4.0f),(float)(-16.0f-((float)(bb_.g_overscan)*4.0f)),(float)(bb_.g_jscrw+128.0f+((float)(bb_.g_overscan)*8.0f)),(float)(((float)(bb_.g_overscan)*4.0f)+36.0f));
			p_ResetDraw();
			p_SetCol(128.0f,255.0f,128.0f,1.0f);
			p_SetSize(1.0f,-3717.0f);
			p_Text(bb_.g_jscrw-8.0f,8.0f,p_rstr(m_ShowScore,8,"0"),2.0f,.0f);
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			m_h=(int)(m_plr[5]);
			if(m_h>100){
				m_h=100;
			}
			if(m_h<0){
				m_h=0;
			}
			p_Text(64.0f,8.0f,"Health : "+p_rstr(m_h,3,"0")+"%",.0f,.0f);
			// This end-of-game check sits in the HUD branch, so it runs only when ScreenshotMode
			// is 0.
			if(m_plr[5]<.0f){
				if(m_EndofGame==0){
					m_EndofGame=1;
					p_PlaySFX(2,1.0f,1.0f,.0f);
				}
			}
		}
		return 0;
	}
	public final int p_NextLander(){
		m_plr[1]=.0f;
		m_plr[2]=10.0f;
		m_plr[4]+=0.5f;
		m_plr[3]=m_plr[4];
		m_x=0;
		while(m_x<=15){
			// h runs from 0 to 5, so every column fills rows h to 6 and always has rows 5 and 6
			// solid.
			m_h=(int)(bb_random.g_Rnd2(.0f,5.9f));
			m_y=0;
			while(m_y<=6){
				m_grid[m_y*100+m_x]=.0f;
				m_y+=1;
			}
			m_y=m_h;
			while(m_y<=6){
				m_grid[m_y*100+m_x]=1.0f;
				m_y+=1;
			}
			m_x+=1;
		}
		return 0;
	}
}
