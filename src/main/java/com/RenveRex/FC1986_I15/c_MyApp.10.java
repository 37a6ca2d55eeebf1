package com.RenveRex.FC1986_I15;

// Title-screen routines that draw the loader animation, the game title, the high scores and the
// start prompt for each game variant.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    int m_GameType = 0;
    int m_n = 0;
    /**
     * Ten score slots per game type, indexed from (m_GameType - 1) * 10.
     */
    int m_High[] = new int[350];
    int m_g = 0;
    int m_h = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_y = 0;
    int m_CPC_Loader = 0;

    /**
     * Draws one call's worth of the title screen. m_CPC_Loader drives a timeline: regular stripes
     * below 60, random stripes from 60 to 84, and no stripes from 85 to 99. The variant sound
     * plays at exactly 100, and the text shows from 96 on. Once the counter reaches 100 this
     * method stops changing it, so the loader replays only if it is set below 100.
     */
    public final int p_GameTitle_Transformers() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    // Before call 60 the stripes start at m_CPC_Loader % 8. They slide down one
                    // pixel per call and wrap every eight calls. Later calls keep the random start
                    // from the Rnd2(0, 12) line above.
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                // m_n runs from 0 to 64 inclusive, so 65 stripes are drawn per call.
                while (m_n <= 64) {
                    // From call 60 on, each stripe's height is random. Before that it is fixed at
                    // 4.
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    // The stripe starts 8 + 4 * overscan left of the screen and is 16 + 8 *
                    // overscan wider than it, so it overhangs both edges equally. With jscrw 320
                    // and overscan 0 it spans x = -8 to 328.
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), (float)(bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f)), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        // m_y is an int, so the compound += truncates the sum. The two branches
                        // test opposite ranges, so exactly one step is added per stripe.
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                // The sound index comes from the variant, so GameType 3 plays effect 13. It fires
                // once because the counter only passes 100 a single time.
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            // Raised on every loader call, including calls 96 to 99 when the title and prompt are
            // already drawn.
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text((float)(0.4f * bb_.g_jscrw), 4.0f, "Trans", 1.0f, 0.0f);
            p_Text((float)(0.6f * bb_.g_jscrw), 32.0f, "formers", 1.0f, 0.0f);
            // Unlike the start prompt, this check ignores m_mdis and m_kdis. Keys 11 and 13 switch
            // to mode 2 even while the loader is still counting.
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            // The text block starts 32 above the vertical centre and steps 8 per line, with a 24
            // gap before the scores. With jscrh 240 the four lines sit at 88 to 112, "Best Scores"
            // at 136 and the five scores at 144 to 176.
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Set up the", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "transformers", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "to power", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "the devices", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            // m_GameType must be 1 to 35. Each variant owns ten slots of m_High and shows the
            // first five, so type 3 reads m_High[20] to m_High[24] and type 35 reads up to
            // m_High[344] of the 350.
            m_g = (m_GameType - 1) * 10;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            // The image is placed at (jscrw - 40, jscrh - 40), the midpoint of the 80 by 80
            // bottom-right hit box tested below. The mouse only counts there when m_mdAll is above
            // zero.
            p_DrawImg(97, (float)(bb_.g_jscrw - 40.0f), (float)(bb_.g_jscrh - 40.0f), 3.0f);
            // The start prompt needs both m_mdis and m_kdis at zero. Every loader call sets them
            // to 1, and this method never sets them to 0. So during calls 96 to 99 the prompt is
            // drawn but cannot fire, and it only arms once the flags are cleared outside this
            // method.
            if (((p_MouseIn((float)(bb_.g_jscrw - 80.0f), (float)(bb_.g_jscrh - 80.0f), 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Raising both flags again blocks this prompt and the loader-gated input on later
                // calls until they are cleared elsewhere.
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }

    /**
     * Same timeline, layout and inputs as p_GameTitle_Transformers. Only the title and description
     * text differ.
     */
    public final int p_GameTitle_KillZone() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                while (m_n <= 64) {
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), (float)(bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f)), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text((float)(0.4f * bb_.g_jscrw), 4.0f, "Kill", 1.0f, 0.0f);
            p_Text((float)(0.6f * bb_.g_jscrw), 32.0f, "Zone", 1.0f, 0.0f);
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Destroy all", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "of the enemy", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "snakes before", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "they kill you.", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            // Same 1 to 35 range for m_GameType as in the other title methods, ten m_High slots
            // per variant.
            m_g = (m_GameType - 1) * 10;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            p_DrawImg(97, (float)(bb_.g_jscrw - 40.0f), (float)(bb_.g_jscrh - 40.0f), 3.0f);
            if (((p_MouseIn((float)(bb_.g_jscrw - 80.0f), (float)(bb_.g_jscrh - 80.0f), 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }

    /**
     * Same timeline, layout and inputs as p_GameTitle_Transformers. Only the title and description
     * text differ.
     */
    public final int p_GameTitle_NFS() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                while (m_n <= 64) {
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), (float)(bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f)), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text((float)(0.4f * bb_.g_jscrw), 4.0f, "Need for", 1.0f, 0.0f);
            p_Text((float)(0.6f * bb_.g_jscrw), 32.0f, "Speed", 1.0f, 0.0f);
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Do you have", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "what it takes", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "to get far", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "in the race?", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            // Same 1 to 35 range for m_GameType as in the other title methods, ten m_High slots
            // per variant.
            m_g = (m_GameType - 1) * 10;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            p_DrawImg(97, (float)(bb_.g_jscrw - 40.0f), (float)(bb_.g_jscrh - 40.0f), 3.0f);
            if (((p_MouseIn((float)(bb_.g_jscrw - 80.0f), (float)(bb_.g_jscrh - 80.0f), 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }

    /**
     * Same timeline, layout and inputs as p_GameTitle_Transformers. Only the title and description
     * text differ.
     */
    public final int p_GameTitle_Skylander() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                while (m_n <= 64) {
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), (float)(bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f)), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text((float)(0.4f * bb_.g_jscrw), 4.0f, "Sky", 1.0f, 0.0f);
            p_Text((float)(0.6f * bb_.g_jscrw), 32.0f, "Lander", 1.0f, 0.0f);
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Use your bombs", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "to flatten the", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "building work to", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "allow you to land.", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            // Same 1 to 35 range for m_GameType as in the other title methods, ten m_High slots
            // per variant.
            m_g = (m_GameType - 1) * 10;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text((float)(bb_.g_jscrw / 2.0f - 64.0f), (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            p_DrawImg(97, (float)(bb_.g_jscrw - 40.0f), (float)(bb_.g_jscrh - 40.0f), 3.0f);
            if (((p_MouseIn((float)(bb_.g_jscrw - 80.0f), (float)(bb_.g_jscrh - 80.0f), 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }
}
