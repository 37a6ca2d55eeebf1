package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_n=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_J_A=0.0f;
	int m_u=0;
	int m_y=0;
	int m_wr=0;
	float m_scrolly=0.0f;
	int m_s=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	int m_MostStars=100;
	// Ten floats per star: frame, x, y, speed/alpha, and spare slots.
	float[] m_Star=new float[5100];
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		m_u=(int)(bb_.g_jscrw);
		// Sizes use the shorter screen side so the circles fit in either orientation.
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				// Eleven dots, 16 degrees apart, fade in along the trail. The dark pass below uses
				// the same angles without the 180-degree offset.
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)(m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((float)(m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)m_u*0.3f,(float)m_u*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)(m_wr+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((float)(m_wr+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,(float)(-3717));
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,(float)(-3717));
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
		}
		if(t_fn==0){
			// Only a press inside the central half of the screen starts the game.
			if(m_mdAll2>0 && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
				// Setting m_mdis blocks the skip check in p_StartScroll while it stays set.
				m_mdis=1;
				m_GameMode=7;
				p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
		}
		return 0;
	}
	public final int p_StartScroll(){
		p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		p_ResetDraw();
		m_scrolly-=0.15f;
		p_SetCol(255.0f,255.0f,0.0f,(float)(-3717));
		m_y=(int)(m_scrolly);
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"In the year 2014",1.0f,1.0f);
		m_y+=8;
		// Toggles between 0 and 1 every 500 ms, alternating frames 50 and 51.
		m_s=bb_app.g_Millisecs()/500%2;
		// Skip is offered and accepted only once the second line is above 90% of screen height.
		if((float)(m_y)<bb_.g_jscrh*0.9f){
			p_DrawImg(1,bb_.g_jscrw-16.0f,bb_.g_jscrh-16.0f,(float)(m_s+50));
			p_Text(bb_.g_jscrw-20.0f,bb_.g_jscrh-12.0f,"SKIP",1.0f,0.0f);
		}
		if((float)(m_y)<bb_.g_jscrh*0.9f && m_mdis==0 && m_kdis==0 && (m_mdAll>0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0)){
			m_mdis=1;
			m_kdis=1;
			m_GameMode=1;
		}
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Greenie decides on",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"a foolproof plan",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"to make money.",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Compiling a list of",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"current chart-topping",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"videogame titles,",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"he manages to send",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"the list back through",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"time, to the year",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"1986",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"His plan is to create",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"the list of games,",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"decades before they",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"were originally released.",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Unfortunately,",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"since he failed to",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"include descriptions of",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"the games, Younger Greenie",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"had to use his imagination",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"to create the games, based",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"only on the titles provided.",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Future Classic was born",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		// m_y is the bottom of the last line, so this fires once all the text is above the top.
		if(m_y<0){
			m_GameMode=1;
		}
		return 0;
	}
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// A 72-pixel drag from the anchor gives full deflection. Offsets under 0.1 on both
				// axes (about 7 pixels) count as zero.
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// Beyond 64 pixels, the anchor trails the pointer by 4 pixels per frame.
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			// The anchor is set only after the offset is read, so the first pressed frame gives
			// zero input.
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		// A stick pushed past 0.2 overrides touch input.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Held keys ramp 0.15 per frame, reaching full in 7 frames. Released keys fall back
			// 0.2 per frame: from 1.0 to 0 in 5 frames.
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		// The ramp state is clamped as well, so releasing after a long hold still returns within 5
		// frames.
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// Adding 0.99 before flooring lets the result reach t_fb, so p_Rand(0,255) can return 255.
		return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f)));
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	public final int p_DoStars(float t_movex,float t_movey){
		int t_astar=0;
		p_ResetDraw();
		t_astar=0;
		// Runs from 0 through m_MostStars inclusive, so 100 gives 101 stars. With ten slots per
		// star, 5100 floats allow m_MostStars up to 509.
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				// Wraps by the full span (width+32+2*overscan), so a star leaving at
				// -(16+overscan) comes back at width+16+overscan with new y, speed and frame.
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			// Slot 3 scales movement and also sets alpha, so slower stars are fainter.
			p_Alpha(m_Star[t_astar*10+3]);
			// Snaps to an 8-pixel grid: x=13.7 draws at 8. The int cast truncates toward zero, so
			// x=-5 draws at 0, not -8.
			p_DrawImg(96,(float)((int)((m_Star[t_astar*10+1]/8.0f))*8),(float)((int)((m_Star[t_astar*10+2]/8.0f))*8),m_Star[t_astar*10]);
			t_astar=t_astar+1;
		}
		p_ResetDraw();
		return 0;
	}
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout="";
		t_fout=t_ftxt;
		// Overwrites the shared counter m_n.
		m_n=1;
		while(m_n<=t_fd){
			t_fout=t_fout+t_ftxt;
			m_n+=1;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		// Pads t_fn on the left with t_ftxt and keeps the last t_fd characters: (7,3,"0") builds
		// "00007" and gives "007". A longer number is cut: (12345,3,"0") gives "345".
		return bb_std_lang.slice(t_fout,-t_fd);
	}
}
