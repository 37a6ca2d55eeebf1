package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_Paused=0;
	int m_n=0;
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_CPC_X=0;
	int m_CPC_Y=0;
	float m_J_Rot=.0f;
	int m_Score=0;
	int m_x=0;
	int m_y=0;
	int m_s=0;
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
	int m_d=0;
	int m_t=0;

//----------------- Skylander
	public final int p_Game_Skylander(){

//clear screen
	p_CLS2D(.0f,128.0f,255.0f,1.0f);

//ease scroll towards aim
	float t_dx=(m_scrx-m_aimx)/8.f;
	float t_dy=(m_scry-m_aimy)/8.f;
	m_scrx=m_scrx-t_dx;m_scry=m_scry-t_dy;

	p_ResetDraw();

//building grid: debris and blocks
	m_l=0;
	for ( m_x=0;m_x<=15;m_x+=1){
		for ( m_y=0;m_y<=6;m_y+=1){
			// Cells are 16 px apart from a fixed left edge; with jscrw 320, columns run from x 36
			// to 276. The grid row stride is 100.
			t_dx=bb_.g_jscrw/2f-124f+((float)(m_x)*16);
			t_dy=bb_.g_jscrh-128f+((float)(m_y)*16);
//debris
			if (m_grid[m_y*100+m_x]>1.f){
				m_grid[m_y*100+m_x]=m_grid[m_y*100+m_x]+1.f;
				p_DrawImg(1,t_dx+bb_random.g_Rnd2(-8.f,8.f),t_dy+bb_random.g_Rnd2(-8.f,8.f),53);
				if (m_grid[m_y*100+m_x]>30) m_grid[m_y*100+m_x]=0;}
//map
			if (m_grid[m_y*100+m_x]==1.f){
				m_l=1;
				p_DrawImg(1,t_dx,t_dy,90.f);
				// Tests against the lander position saved on the previous frame, because plr[8]
				// and plr[9] are only updated further down.
				if (bb_math.g_Abs2(t_dx-m_plr[8])<24.f&&bb_math.g_Abs2(t_dy-m_plr[9])<12){if (m_EndofGame==0) {m_EndofGame=1;p_PlaySFX(2,1.f,1.f,0);}}
				if (m_plr[10]==1.f&&bb_math.g_Abs2(t_dx-m_plr[11])<16&&bb_math.g_Abs2(t_dy-m_plr[12])<16){
					m_grid[m_y*100+m_x]=2.f;
					m_plr[10]=.0f;
					p_PlaySFX(3,1.f,1.f,0);
					m_Score+=1;
				}
			}
		}
	}

//ground
	p_SetCol(.0f,128.0f,.0f,-3717);
	p_Rect(-(64f+bb_.g_overscan*4f),(bb_.g_jscrh-24f),bb_.g_jscrw+(128f+bb_.g_overscan*8f),24f);
		p_SetCol(255.0f,255.0f,255.0f,-3717);

	if (m_Paused==0&&m_EndofGame==0) m_plr[1]=m_plr[1]+(m_plr[3]);
	// Each horizontal wrap lowers the lander by half a row, which is 8 px, because the height is
	// in 16 px units.
	if (m_plr[1]>bb_.g_jscrw){m_plr[1]=m_plr[1]-bb_.g_jscrw;m_plr[2]=m_plr[2]-.5f;}

//lander
	m_plr[5]=(m_plr[5]+1)%15;
	m_s=(int)((m_plr[5]/3f)%5);
	t_dy=bb_.g_jscrh-m_plr[2]*16f;
	p_DrawImg(1, m_plr[1], t_dy, m_s*2+80);
	p_DrawImg(1, m_plr[1]+16, t_dy, m_s*2+81);

//no blocks left: descend and land
	if (m_l==0){m_plr[2]=m_plr[2]-.05f;t_dy=bb_.g_jscrh-m_plr[2]*16f;if (t_dy<bb_.g_jscrh-24f){m_plr[1]+=-(m_plr[1]-bb_.g_jscrw/2f)/16f;}if (t_dy>bb_.g_jscrh-24f){p_PlaySFX(1,1.f,1.f,0);m_plr[2]=bb_.g_jscrh-24f;p_NextLander();}}
//missile
	if (m_plr[10]==1&&m_Paused==0&&m_EndofGame==0){
		m_plr[12]=m_plr[12]+(m_plr[13]);
		// The fall speed grows by 0.1 per frame and stops growing just above 3.
		if (m_plr[13]<3f) m_plr[13]=m_plr[13]+.1f;
		p_DrawImg(1,m_plr[11],m_plr[12],52);
		if (m_plr[12]>bb_.g_jscrh-24f){
			m_plr[10]=.0f;
			p_PlaySFX(3,1.f,1.f,0);
		}
	}
	m_plr[8]=m_plr[1];
	m_plr[9]=t_dy;

//fire input
	m_a=0;
	if (m_mdAll>0||((p_PlayKey(8,1,0))!=0)||((p_PlayKey(10,1,0))!=0)||((p_PlayKey(11,1,0))!=0)||((p_PlayKey(12,1,0))!=0)) m_a=1;
	// A missile fires only when none is in flight and both latches are clear. Setting the latches
	// stops held input from firing again.
	if (m_mdis==0&&m_kdis==0&&m_a==1&&m_plr[10]==0){
		m_mdis=1;m_kdis=1;
		m_plr[10]=1.f;m_plr[11]=(m_plr[1]+16f);m_plr[12]=t_dy;
		m_plr[13]=.0f;
		}

//score
	m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
	if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;

	if (m_ScreenshotMode==0){
//score bar
		p_SetCol(.0f,255.0f,255.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),40f+bb_.g_overscan*4f);
		p_SetCol(255.0f,0.0f,0.0f,1.0f);
		// The red bar is 4 px shorter than the cyan one, leaving a cyan strip along its lower
		// edge.
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),36f+bb_.g_overscan*4f);

		p_ResetDraw();
		p_SetCol(128.0f,255.0f,128.0f,1.0f);
		p_SetSize(1.0f,-3717);
		p_Text(bb_.g_jscrw-8f,8f,p_rstr(m_ShowScore,8,"0"),2.f,0f);
	}

	return 0;
}

//---------------- Football
	public final int p_Game_Football(){
//clear screen
	p_CLS2D(.0f,128.0f,.0f,1.0f);
//ease scroll towards aim
	float t_dx=(m_scrx-m_aimx)/8.f;
	float t_dy=(m_scry-m_aimy)/8.f;
	m_scrx=m_scrx-t_dx;m_scry=m_scry-t_dy;

//reset the ball
	if (m_plr[26]<.0f){
		m_plr[26]=100.0f;
		m_plr[21]=0.5f*bb_.g_jscrw;
		m_plr[22]=0.6f*bb_.g_jscrh;
		m_plr[23]=.0f;
		m_plr[24]=.0f;
		m_plr[25]=.0f;
	}
	
	p_ResetDraw();

	//analogue stick input
	p_AnalogueControl();
	if (bb_math.g_Abs2(m_ControlX)>0.2f){m_plr[3]=m_plr[3]+(m_ControlX*0.5f);}
	if (bb_math.g_Abs2(m_ControlY)>0.2f){m_plr[4]=m_plr[4]+(m_ControlY*0.5f);}

	p_SetSize(2f,-3717);
	p_DrawImg(1,m_plr[31],m_plr[32],101f);
	//ball reaches the goal: move goal, score for last touching player
	if (bb_math.g_Abs2(m_plr[31]-m_plr[21])<30.f&&bb_math.g_Abs2(m_plr[32]-m_plr[22])<30.f){
		m_plr[31]=bb_random.g_Rnd2(32.0f,bb_.g_jscrw-32);
		m_plr[32]=bb_random.g_Rnd2(64.0f,bb_.g_jscrh-32);
		if (m_plr[25]==1.f){p_PlaySFX(1,1.f,1.f,0);m_plr[7]=m_plr[7]+1;}
		if (m_plr[25]==2.f){p_PlaySFX(2,1.f,1.f,0);m_plr[17]=m_plr[17]+1;}
	}

	p_SetSize(1f,-3717);

	// Kick speed is half the player-to-ball offset, so 10 px gives 5. Player 2 is tested second
	// and wins a shared touch; each touching frame takes one off the countdown in plr[26].
	if (bb_math.g_Abs2(m_plr[1]-m_plr[21])<16&&bb_math.g_Abs2(m_plr[2]-m_plr[22])<16){m_plr[23]=(m_plr[21]-m_plr[1])/2.f;m_plr[24]=(m_plr[22]-m_plr[2])/2.f;m_plr[25]=1.f;m_plr[26]=m_plr[26]-1;}
	if (bb_math.g_Abs2(m_plr[11]-m_plr[21])<16&&bb_math.g_Abs2(m_plr[12]-m_plr[22])<16){m_plr[23]=(m_plr[21]-m_plr[11])/2.f;m_plr[24]=(m_plr[22]-m_plr[12])/2.f;m_plr[25]=2.f;m_plr[26]=m_plr[26]-1;}

//player 1, player 2 and ball
	for ( m_n=0;m_n<=2;m_n+=1){
//clamp speed
		if (m_plr[m_n*10+3]<-8){m_plr[m_n*10+3]=-8;}
		if (m_plr[m_n*10+4]<-8){m_plr[m_n*10+4]=-8;}
		if (m_plr[m_n*10+3]>8) {m_plr[m_n*10+3]=8;}
		if (m_plr[m_n*10+4]>8) {m_plr[m_n*10+4]=8;}

//move (player 2 at half speed)
		if (m_Paused==0&&m_EndofGame==0){
			if (m_n!=1) m_plr[m_n*10+1]=m_plr[m_n*10+1]+(m_plr[m_n*10+3]);
			if (m_n!=1) m_plr[m_n*10+2]=m_plr[m_n*10+2]+(m_plr[m_n*10+4]);
			if (m_n==1) m_plr[m_n*10+1]=m_plr[m_n*10+1]+(m_plr[m_n*10+3]/2f);
			if (m_n==1) m_plr[m_n*10+2]=m_plr[m_n*10+2]+(m_plr[m_n*10+4]/2f);
		}

//Bounce
		if (m_plr[m_n*10+1]<8){
			m_plr[m_n*10+1]=8;
			m_plr[m_n*10+3]=bb_math.g_Abs2(m_plr[m_n*10+3]);}
		// The top limit is 48, below the score bar.
		if (m_plr[m_n*10+2]<48){
			m_plr[m_n*10+2]=48;
			m_plr[m_n*10+4]=bb_math.g_Abs2(m_plr[m_n*10+4]);}
		if (m_plr[m_n*10+1]>bb_.g_jscrw-8){
			m_plr[m_n*10+1]=bb_.g_jscrw-8;
			m_plr[m_n*10+3]=-bb_math.g_Abs2(m_plr[m_n*10+3]);}
		if (m_plr[m_n*10+2]>bb_.g_jscrh-8){
			m_plr[m_n*10+2]=bb_.g_jscrh-8;
			m_plr[m_n*10+4]=-bb_math.g_Abs2(m_plr[m_n*10+4]);}

//friction; players face their direction of travel
		if 	(m_plr[m_n*10+3]<.0f){
			if (m_n<2) m_plr[m_n*10+5]=-1;
			m_plr[m_n*10+3]=(float)(m_plr[m_n*10+3]+0.2f);
			if (m_plr[m_n*10+3]>.0f){m_plr[m_n*10+3]=.0f;}}
		if 	(m_plr[m_n*10+4]<.0f){
			m_plr[m_n*10+4]=(float)(m_plr[m_n*10+4]+0.2f);
			if (m_plr[m_n*10+4]>.0f){m_plr[m_n*10+4]=.0f;}}

		if 	(m_plr[m_n*10+3]>.0f){
			if (m_n<2) m_plr[m_n*10+5]=1;
			m_plr[m_n*10+3]=(float)(m_plr[m_n*10+3]-0.2f);
			if (m_plr[m_n*10+3]<.0f){m_plr[m_n*10+3]=.0f;}}
		if 	(m_plr[m_n*10+4]>.0f){
			m_plr[m_n*10+4]=(float)(m_plr[m_n*10+4]-0.2f);
			if (m_plr[m_n*10+4]<.0f){m_plr[m_n*10+4]=.0f;}}

		if 	(m_plr[m_n*10+5]==.0f) m_plr[m_n*10+5]=1.0f;
		// A facing of -1 gives a negative x scale, which mirrors the sprite.
		if 	(m_n!=2) p_SetSize(m_plr[m_n*10+5]*2f,2f);
		if 	(m_n==2) p_SetSize(2,-3717);

		if 	(m_n==0) p_DrawImg(1,m_plr[1],m_plr[2],96f);
		if 	(m_n==1) p_DrawImg(1,m_plr[11],m_plr[12],98f);
		if 	(m_n==2){
			if (m_plr[25]==.0f) p_DrawImg(1,m_plr[21],m_plr[22]-8f,100f);
			if (m_plr[25]==1.f) p_DrawImg(1,m_plr[21],m_plr[22]-8f,102f);
			if (m_plr[25]==2.f) p_DrawImg(1,m_plr[21],m_plr[22]-8f,103f);
		}
	}

//AI
	m_d=3;
	// Player 2 steers toward a point 3 px beside the ball, on a side chosen by the goal's x, and 3
	// px below it.
	if (	m_plr[11]>m_plr[31]	)	m_d=-3;
	if (	m_plr[11]<m_plr[21]+m_d	)	m_plr[13]=m_plr[13]+0.25f;
	if (	m_plr[12]<m_plr[22]+3	)	m_plr[14]=m_plr[14]+0.25f;
	if (	m_plr[11]>m_plr[21]+m_d	)	m_plr[13]=m_plr[13]-0.25f;
	if (	m_plr[12]>m_plr[22]+3	)	m_plr[14]=m_plr[14]-0.25f;

//score
	m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
	if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;

//Timer
	m_plr[20]=m_plr[20]-1;
	// Frames become seconds at 60 per second, so 3600 shows 60.
	m_t=(int)((float)Math.floor(m_plr[20]/60.0f));
	if (m_t<0){m_EndofGame=1;m_t=0;}

//PlayerScore
	m_Score=(int)(m_plr[7]-m_plr[17]);
	if (m_Score<0) m_Score=0;
	if (m_ScreenshotMode==0){
//score bar
		p_SetCol(.0f,255.0f,255.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),40f+bb_.g_overscan*4f);
		p_SetCol(255.0f,0.0f,0.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),36f+bb_.g_overscan*4f);

		p_ResetDraw();
		p_SetCol(128.0f,255.0f,128.0f,1.0f);
		p_SetSize(1.0f,-3717);
		p_Text(bb_.g_jscrw-8f,8f,p_rstr(m_ShowScore,8,"0"),2.f,0f);
		// String.valueOf on a float prints goal counts like "2.0".
		p_Text(32f,8f,String.valueOf(m_plr[7])+" - "+String.valueOf(m_t)+" - "+String.valueOf(m_plr[17]),0,0);
	}
	return 0;
}

//------------- Amstrad CPC style text output (8 pixel character cells)
	public final int p_CPC_Locate(int t_fx,int t_fy){m_CPC_X=t_fx*8;m_CPC_Y=t_fy*8;return 0;}
	public final int p_CPC_Print(String t_ftxt){p_Text(m_CPC_X,m_CPC_Y,t_ftxt,.0f,.0f);m_CPC_Y=m_CPC_Y+8;return 0;}

	public final int p_Game_Skel(){
	p_CLS2D(.0f,.0f,128.0f,1.0f);

//ease scroll towards aim
	float t_dx=(m_scrx-m_aimx)/8.f;
	float t_dy=(m_scry-m_aimy)/8.f;
	m_scrx=m_scrx-t_dx;m_scry=m_scry-t_dy;

	p_ResetDraw();
//start-up text
	int t_fn=4;
	p_CPC_Locate(0,t_fn);
	p_SetCol(255.0f,255.0f,.0f,-3717);
	p_CPC_Print(" Amstrad 128K Microcomputer  (v3)");
	p_CPC_Print("");
	p_CPC_Print(" ~1985 Amstrad Consumer Electronics plc");
	p_CPC_Print("           and Locomotive Software Ltd.");
	p_CPC_Print("");
	p_CPC_Print(" Basic 1.1");
	p_CPC_Print("");
	p_CPC_Print("Ready");
//score
	m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
	if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;

	if (m_ScreenshotMode==0){
//score bar
		p_SetCol(.0f,255.0f,255.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),40f+bb_.g_overscan*4f);
		p_SetCol(255.0f,0.0f,0.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),36f+bb_.g_overscan*4f);

		p_ResetDraw();
		p_SetCol(128.0f,255.0f,128.0f,1.0f);
		p_SetSize(1.0f,-3717);
		p_Text(bb_.g_jscrw-8f,8f,p_rstr(m_ShowScore,8,"0"),2.f,0f);
	}
	return 0;
}

	//1 if any active touch lies inside the rectangle centred on (t_fx,t_fy)
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
	int t_fo;

	t_fo=0;
	for (int t_fn=0;t_fn<=9;t_fn+=1){
		// Bounds are strict, so a touch exactly on an edge does not count.
		if (m_td[t_fn]!=0&&m_tx[t_fn]>t_fx-t_fw*.5f&&m_ty[t_fn]>t_fy-t_fh*.5f&&m_tx[t_fn]<t_fw*.5f+t_fx&&m_ty[t_fn]<t_fh*.5f+t_fy){
				t_fo=1;
			}
	}

	return t_fo;
}

	public final int p_SetRot(float t_fr){
	m_J_Rot=-t_fr;return 0;
}
}
