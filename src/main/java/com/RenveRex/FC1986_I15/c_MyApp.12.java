package com.RenveRex.FC1986_I15;

//Badges Data format
//Badge name|Badge Description

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	boolean[] m_Badge=new boolean[256];//CHANGE IF HAVE MORE THAN 255 BADGES!
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_fpsra=0;
	int m_r=0;
	int m_Orientation=0;
	int m_fpsua=0;

	int m_mx=0;
	int m_my=0;

	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];

	int m_mdis=0;
	int m_kdis=0;

	int m_CreditsOn=0;
	float m_BadgesScr=0;
	float m_BadgesAimScr=0;

	int m_x=0,m_y=0;
	int m_d=0;
	int m_f=0;
	int m_m=0;
	int m_t=0;

	int m_CreditsIn=0;
	int m_credx=0,m_credy=0;

	int m_p=0;
	int m_q=0,m_e=0;

	int m_z=0;
	float m_credscrA=0;
	int m_credscrB=0;

public final int p_CreditBox(){
	p_ResetDraw();

	m_credx=9;
	m_credy=9;
	float t_gw=bb_.g_jscrw/12.0f;
	float t_gh=bb_.g_jscrh/12.0f;
	// Cells are made square using the larger of width/12 and height/12. For example, 1200x720
	// gives 100x60, so both become 100, and then m_credx=12 and m_credy=7.
	if (t_gh>t_gw){
		t_gw=t_gh;
	}
	if (t_gw>t_gh){
		t_gh=t_gw;
	}
	m_credx=(int)(bb_.g_jscrw/t_gw);
	m_credy=(int)(bb_.g_jscrh/t_gh);
	float t_cx=bb_.g_jscrw/2.0f-m_credx*t_gw*0.5f;
	float t_cy=bb_.g_jscrh/2.0f-m_credy*t_gh*0.5f;
	// m_p reaches 0 when m_CreditsIn is 30. Until then each cell is pushed out by m_p*q*|q|, so
	// outer cells start further away and the grid closes in.
	m_p=30-m_CreditsIn;

	p_Alpha((float)(m_CreditsIn)/30.0f);

	float t_gz=t_gw;
	// Over the first 20 steps of m_CreditsIn, cells grow from size 0 to full size.
	if (m_CreditsIn<20){
		t_gz=t_gw*((float)(m_CreditsIn)/20.0f);
	}
	m_x=0;
	do{
		if (m_x>m_credx){
			break;
		}
		m_y=0;
		do{
			if (m_y>m_credy){
				break;
			}
			m_q=m_x-m_credx/2;
			// q is never 0 after this. Left and centre offsets shift down by one (0 becomes -1, -1
			// becomes -2), so every cell moves during the opening.
			if (m_q<1){
				m_q--;
			}
			float t_dx=(float)(m_x)*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
			t_dx-=t_gz/2.0f;
			m_q=m_y-m_credy/2;
			if (m_q<1){
				m_q--;
			}
			float t_dy=(float)(m_y)*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
			t_dy-=t_gz/2.0f;
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);

			if (m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
				p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
			}
			p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
			if (m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
				p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
				m_q=2;
				m_w=2;
				m_e=4;
				m_r=4;
				if (m_y==m_credy-1){
					// On the row above the bottom edge, inner cells start 6 left and are 24 wider.
					// They overlap their neighbours and form one strip. Image 98 is drawn on this
					// row further down.
					if (m_x>3 && m_x<m_credx-2){
						m_q=-6;
						m_e=-24;
					}
					if (m_x==m_credx-3){
						m_e=-4;
					}
				}
				p_Rect(m_q+t_dx,m_w+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
			}
			if (m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
				p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
				// Each ramp reaches 255 halfway along its edge and is clamped to 0..255. m_b and
				// m_c rise while m_d and m_e fall.
				m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
				if (m_b<0){
					m_b=0;
				}
				if (m_b>255){
					m_b=255;
				}
				m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
				if (m_d<0){
					m_d=0;
				}
				if (m_d>255){
					m_d=255;
				}

				// m_c is reused as the corner flag below, so its colour use must come first.
				m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
				if (m_c<0){
					m_c=0;
				}
				if (m_c>255){
					m_c=255;
				}
				m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
				if (m_e<0){
					m_e=0;
				}
				if (m_e>255){
					m_e=255;
				}
				m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
				if (m_f<0){
					m_f=0;
				}
				if (m_f>255){
					m_f=255;
				}
				if (m_y==0){
					p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
				}
				if (m_x==0){
					p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
				}
				if (m_x==m_credx){
					p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
				}
				if (m_y==m_credy){
					p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);
				}
				// Edge strips are inset by 8 across the edge and drawn flush along it.
				m_q=8;
				m_w=8;
				m_e=16;
				m_r=16;
				if (m_x==0 || m_x==m_credx){
					m_q=0;
					m_e=0;
				}
				if (m_y==0 || m_y==m_credy){
					m_w=0;
					m_r=0;
				}
				// corners are left undrawn
				m_c=1;
				if((m_x==0 && m_y==0) || (m_x==m_credx && m_y==0)){
					m_c=0;
				}
				if ((m_x==0 && m_y==m_credy) || (m_x==m_credx && m_y==m_credy)){
					m_c=0;
				}
				if (m_c==1){
					p_Rect(m_q+t_dx,m_w+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
				}
			}
			m_y+=1;
		}while(!(false));
		m_x+=1;
	}while(!(false));

	m_z=m_credx;
	if (m_Orientation==0){
		m_z=m_credy;
	}
	p_Alpha(m_CreditsIn/30.0f);

	p_SetSize(1.0f,-3717.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0);

	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	m_credscrA-=0.3f;

	if (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){m_credscrA-=1.5f;}

	// The offset wraps by one 16-pixel line and the line index advances. This keeps m_credscrA in
	// (-16, 0].
	if (m_credscrA<-16){
		m_credscrA+=16.0f;
		m_credscrB+=1;
	}
	m_t=bb_std_lang.length(bb_.g_CreditText)-1;
	m_n=-3;
	do{
		if (m_n>4){
			break;
		}
		// Alpha is 1 within 12 pixels of the centre line and 0 from 52 pixels out. For example,
		// 12/40-0.3 gives 0 and 52/40-0.3 gives 1.
		float t_fp=bb_math.g_Abs2((float)(m_n*16)+m_credscrA)/40.0f-0.3f;
		if (t_fp<0.0f){
			t_fp=0.0f;
		}
		if (t_fp>1.0f){
			t_fp=1.0f;
		}
		p_Alpha(1.0f-t_fp);
		// Java's % keeps the sign of a negative m_n, so the result is wrapped into 0..m_t-1.
		m_m=(m_n+m_credscrB) % m_t;
		if (m_m<0){
			m_m=m_t+m_m;
		}
		float t_dx2=bb_.g_jscrw/2.0f+24.0f;
		float t_dy2=bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16);
		p_Text(t_dx2,t_dy2+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f);
		m_n+=1;
	}while(!(false));

	p_Alpha(m_CreditsIn/30.0f);


	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_SetSize(0.4f,-3717.0f);
	float t_dy3=t_cy+(float)(m_p*4)+(float)(m_credy-1)*t_gh;
	p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy3,0.0f);
	p_ResetDraw();

	p_Alpha(m_CreditsIn/30.0f);
	float t_dx4=t_cx+1.5f*t_gw-(float)(m_p*6);
	float t_dy4=t_cy+1.5f*t_gh-(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx4,t_dy4,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx4,t_dy4,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Text(t_dx4,t_dy4-16.0f,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
	p_Text(t_dx4,t_dy4,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
	p_Text(t_dx4,t_dy4+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);

	float t_dx5=t_cx+((float)(m_credx)-1.5f)*t_gw+(float)(m_p*6);
	float t_dy5=t_cy+1.5f*t_gh-(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx5,t_dy5,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx5,t_dy5,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Text(t_dx5,t_dy5-16.0f,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
	p_Text(t_dx5,t_dy5,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
	p_Text(t_dx5,t_dy5+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);

	float t_dx6=t_cx+1.5f*t_gw-(float)(m_p*6);
	float t_dy6=t_cy+((float)(m_credy)-1.5f)*t_gh+(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx6,t_dy6,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx6,t_dy6,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_SetSize(1.0f,-3717.0f);
	p_DrawImg(95,t_dx6,t_dy6,12.0f);

	float t_dx7=t_cx+((float)(m_credx)-1.5f)*t_gw+(float)(m_p*6);
	float t_dy7=t_cy+((float)(m_credy)-1.5f)*t_gh+(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx7,t_dy7,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx7,t_dy7,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_SetSize(0.3f,-3717.0f);
	p_DrawImg(93,t_dx7,t_dy7,0.0f);

	// The latch is set here and is not cleared in this method, so held input closes the credits
	// only once.
	if (m_mdAll>0 && m_mdis==0){
		m_mdis=1;
		m_CreditsOn=0;
		p_PlaySFX(99,1.0f,1.0f,0.0f);
	}
	if (m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
		m_kdis=1;
		m_CreditsOn=0;
		p_PlaySFX(99,1.0f,1.0f,0.0f);
	}
	return 0;
}
public final String p_BadgeID(int t_fn){
	int t_1=t_fn;
	if (t_1==0){
		return "Test Badge|This is a Test Badge which has no purpose.";
	}
	return "";
}

public final String p_BadgeName(int t_fn){
	return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
}

public final String p_BadgeDetail(int t_fn){
	return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
}

public final int p_BadgesBox(){
	p_ResetDraw();
	p_SetCol(255.0f,125.0f,0.0f,0.8f);
	p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
	p_SetCol(100.0f,0.0f,0.0f,0.8f);
	p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
	p_SetCol(255.0f,255.0f,255.0f,1.00f);

	m_y=(int)(m_BadgesScr);
	m_q=-1;

	if (p_PlayKeyAll(8,1)!=0){m_BadgesAimScr-=16.0f;}

	if (p_PlayKeyAll(0,1)!=0){m_BadgesAimScr+=16.0f;}


	// Clamping at 0 stops the list scrolling above its top.
	if (m_BadgesAimScr>0.0f){m_BadgesAimScr=0.0f;}
	if (m_md>0 && m_mx>bb_.g_jscrw*0.12f){
		m_d=m_mwy-m_my;
		m_BadgesAimScr-=(float)(m_d)*1.5f;
	}
	// The scroll moves 1/6 of the remaining gap per call, so a gap of 60 moves 10. It snaps once
	// within 6 so it stops instead of creeping.
	m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
	if (bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){m_BadgesScr=m_BadgesAimScr;}

	m_b=0;
	do{
		if (m_b>-1){break;}

		// Only rows within one 72-pixel row of the screen are drawn.
		if (m_y>-72 && m_y<bb_.g_jscrh+72){
			p_SetSize(2.0f,-3717.0f);
			p_Alpha(0.50f);
			if (m_Badge[m_b]){
				p_Alpha(1.0f);
			}
			p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
			if (m_Badge[m_b]){
				p_SetSize(1.0f,-3717.0f);
				if (p_Button(80,bb_.g_jscrw*0.80f,(float)(m_y+32),m_b)!=0){
					//popup of badge!
					m_q=m_b;
				}
			}
		}
		m_y+=72;
		m_b+=1;
	}while(!(false));
	// m_q stays -1 unless a badge button reported a press in this call.
	if (m_q>-1){
		p_SetCol(0.0f,40.0f,80.0f,0.70f);
		p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.00f);
		p_SetSize(3.00f,-3717.0f);
		p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_q));
		p_SetSize(1.5f,-3717.0f);
		p_Text(0.15f*bb_.g_jscrw,bb_.g_jscrh*0.5f+120.0f,p_BadgeDetail(m_q),0.0f,0.0f);
	}
	return 0;
}

/**
 * Draws the area, then reports 1 if any of the 10 active touches lies inside it. The hit area
 * reaches 6 past the left and top and 12 past the right and bottom, and the bounds are exclusive.
 */
public final int p_Touch( float t_fx,float t_fy,float t_fw,float t_fh ){
	this.p_Rect(t_fx,t_fy,t_fw,t_fh);
	int t_fo=0;
	int t_fn=0;
	for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
		if (m_td[t_fn]!=0){
			if (m_tx[t_fn]>t_fx-6.0f){
				if (m_ty[t_fn]>t_fy-6.0f){
					if (m_tx[t_fn]<t_fx+t_fw+12.0f){
						if (m_ty[t_fn]<t_fy+t_fh+12.0f){
							t_fo=1;
						}
					}
				}
			}
		}
	}
	return t_fo;
}

}
