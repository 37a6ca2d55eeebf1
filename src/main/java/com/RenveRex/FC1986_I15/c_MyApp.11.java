package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    int m_GameMode = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();

    int m_GameType = 0;
    int m_n = 0;
    int[] m_High = new int[350];
    int m_g = 0;
    int m_h = 0;
    int m_J_MusicPlaying = 0;
    int m_mdAll = 0, m_mdis = 0, m_kdis = 0;

    int m_Score = 0;

    int m_y = 0;

    float[] m_plr = new float[512];

    int m_m = 0;
    int m_CPC_Loader = 0;

    int m_Ending=0;


    public final int p_GameTitle_Football() {

        p_CLS2D(0.0f, 0.0f, 128, 1.0f);

        // The counter rises one per call until it reaches 100 and then stays there. The sound
        // below therefore plays once, and the title starts drawing at 96, so the last four loader
        // frames overlap it.
        if (m_CPC_Loader < 100) {


            if (m_CPC_Loader < 85) // Draw the Rectangles
            {
                // Work out the starting position of the loader stripes
                m_y = (int) (bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4);
                // During the first 60 frames the stripes start from m_CPC_Loader % 8 (0 to 7), so
                // they scroll in a repeating 8-step cycle; after that the offset is random.
                if (m_CPC_Loader < 60) m_y = (int) ((m_CPC_Loader % 8) - bb_.g_overscan * 4);

                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);

                // 65 stripes are drawn. Each starts 8 + overscan*4 off the left edge and ends the
                // same amount past the right edge, so it covers any overscan border.
                for (m_n = 0; m_n <= 64; m_n += 1) {
                    m_h = (int) (bb_random.g_Rnd2(2.0f, 6.0f));
                    if (m_CPC_Loader < 60) m_h = 4;
                    p_Rect(-(8 + bb_.g_overscan * 4), m_y, bb_.g_jscrw + (16 + bb_.g_overscan * 8), m_h);
                    if (m_CPC_Loader > 59) m_y = (int) (m_y + bb_random.g_Rnd2(8.0f, 12.0f));
                    if (m_CPC_Loader < 60) m_y = (int) (m_y + bb_random.g_Rnd2(7.0f, 9.0f));

                }

            }

            m_CPC_Loader += 1;

            // Play the game's title sound
            if (m_CPC_Loader == 100) {

                p_PlaySFX(10 + m_GameType, 1.0f, 1.0f, 0.0f);


            }
            // These are set on every loading frame. The start check below needs both at 0, so only
            // code elsewhere that clears them can let the title accept a start.
            m_mdis = 1;
            m_kdis = 1;
        }

        if (m_CPC_Loader > 95) {

            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128, 255, 128, -3717.0f);

            p_Text(0.4f * bb_.g_jscrw, 4, "Battle", 1, 0.0f);

            p_Text(0.6f * bb_.g_jscrw, 32, "Field", 1, 0.0f);

            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;

                m_kdis = 1;
                m_mdis = 1;
            }


            // Here's our description

            m_y = (int) ((bb_.g_jscrh / 2.0f) - 32);


            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32, m_y, "How many goals", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "can you score", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "against the", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "enemy team.", 0, 0.0f);
            m_y += 24;

            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            // Only the top five of this type's ten slots are shown.
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 0]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;


            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);

            p_DrawImg(97, bb_.g_jscrw - 40, bb_.g_jscrh - 40, 3.0f);

            // A click in the 80x80 corner around the image only counts when m_mdAll > 0; the key
            // checks do not need it.
            if (((p_MouseIn(bb_.g_jscrw - 80, bb_.g_jscrh - 80, 80.0f, 80.0f) != 0) && (m_mdAll > 0)
                    || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                // Play a wee noise
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Reset our inputchecker vars
                m_kdis = 1;
                m_mdis = 1;
            }


        }

        return 0;
    }

    /**
     * Same screen as p_GameTitle_Football, with placeholder title and description text.
     */
    public final int p_GameTitle_Skel() {

        p_CLS2D(0.0f, 0.0f, 128, 1.0f);

        if (m_CPC_Loader < 100) {


            if (m_CPC_Loader < 85) // Draw the Rectangles
            {
                // Work out the starting position of the loader stripes
                m_y = (int) (bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4);
                if (m_CPC_Loader < 60) m_y = (int) ((m_CPC_Loader % 8) - bb_.g_overscan * 4);

                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);

                for (m_n = 0; m_n <= 64; m_n += 1) {
                    m_h = (int) (bb_random.g_Rnd2(2.0f, 6.0f));
                    if (m_CPC_Loader < 60) m_h = 4;
                    p_Rect(-(8 + bb_.g_overscan * 4), m_y, bb_.g_jscrw + (16 + bb_.g_overscan * 8), m_h);
                    if (m_CPC_Loader > 59) m_y = (int) (m_y + bb_random.g_Rnd2(8.0f, 12.0f));
                    if (m_CPC_Loader < 60) m_y = (int) (m_y + bb_random.g_Rnd2(7.0f, 9.0f));

                }

            }

            m_CPC_Loader += 1;

            // Play the game's title sound
            if (m_CPC_Loader == 100) {

                p_PlaySFX(10 + m_GameType, 1.0f, 1.0f, 0.0f);

            }
            m_mdis = 1;
            m_kdis = 1;
        }

        if (m_CPC_Loader > 95) {

            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128, 255, 128, -3717.0f);

            p_Text(0.4f * bb_.g_jscrw, 4, "Game", 1, 0.0f);

            p_Text(0.6f * bb_.g_jscrw, 32, "Name", 1, 0.0f);

            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;

                m_kdis = 1;
                m_mdis = 1;
            }


            // Here's our description

            m_y = (int) ((bb_.g_jscrh / 2.0f) - 32);


            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32, m_y, "This is the", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "game's description", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "over four lines", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "of text", 0, 0.0f);
            m_y += 24;

            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 0]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;


            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);

            p_DrawImg(97, bb_.g_jscrw - 40, bb_.g_jscrh - 40, 3.0f);

            if (((p_MouseIn(bb_.g_jscrw - 80, bb_.g_jscrh - 80, 80.0f, 80.0f) != 0) && (m_mdAll > 0)
                    || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                // Play a wee noise
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Reset our inputchecker vars
                m_kdis = 1;
                m_mdis = 1;
            }


        }

        return 0;
    }

    public final int p_GameLoad_Watchdog() {
        // Clearing the loader counter makes the next title screen replay the stripe animation and
        // its title sound.
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Rising() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Transformers() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_KillZone() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_NFS() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Skylander() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Football() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Skel() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    /**
     * Returns the place text, or "" when m_n ends at 0. It also leaves the place in m_n and 10 in
     * m_m as fields, and p_GameOver reads m_n right after calling this.
     */
    public final String p_MyNth() {



        String t_fout = "";

        m_n = 0;
        // The ten slots for this game type start at (m_GameType - 1) * 10; for type 3 that is
        // m_High[20] to m_High[29], so the 350-entry table holds 35 types.
        for (m_m = 0; m_m <= 9; m_m += 1) {
            // Ties count as a placing because the test is >=; m_n keeps the first (best) matching
            // slot, 1-based, and stays 0 when the score beats none of the ten.
            if (m_Score >= m_High[(m_GameType - 1) * 10 + m_m]) {
                if (m_n == 0) {
                    m_n = m_m + 1;
                }
            }

        }

        int place = m_n;
        if (place == 1) {
            t_fout = "1st!";
        } else if (place == 2) {
            t_fout = "2nd";
        } else if (place == 3) {
            t_fout = "3rd";
        } else if (place == 4) {
            t_fout = "4th";
        } else if (place == 5) {
            t_fout = "5th";
        } else if (place == 6) {
            t_fout = "6th";
        } else if (place == 7) {
            t_fout = "7th";
        } else if (place == 8) {
            t_fout = "8th";
        } else if (place == 9) {
            t_fout = "9th";
        } else if (place == 10) {
            t_fout = "10th";
        }

        return t_fout;
    }

    public final int p_StopTune() {


        bb_audio.g_StopMusic();
        m_J_MusicPlaying = 0;
        return 0;
    }

    public final int p_GameOver() {

        if (m_Ending > 0) {
            if ((m_Ending / 40.0f) > 0.7f) {
            }
            // This only fires on a call where the counter is exactly 30.
            if (m_Ending == 30) {
                p_LoadMenu();
            }

            p_CLS2D(0.0f, 0.0f, 128.0f, -1.0f);

            m_y = (int) (bb_.g_jscrh * 0.45f);
            p_ResetDraw();
            p_SetSize(4.0f, -3717.0f);
            p_SetCol(255.0f, 180.0f, 180.0f, 1.0f);

            p_Text(0.35f * bb_.g_jscrw, m_y, "GAME", 1.0f, 1.0f);

            p_Text(0.65f * bb_.g_jscrw, bb_.g_jscrh - m_y, "OVER", 1.0f, 1.0f);


            // Type 7 shows the two values in m_plr[7] and m_plr[17] instead of the highscore
            // banner, and it moves m_y down below "OVER".
            if (m_GameType == 7) {
                p_SetSize(2.0f, -3717.0f);
                p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
                m_y = (int) (bb_.g_jscrh - m_y + 32);

                p_Text(0.3f * bb_.g_jscrw, m_y, String.valueOf(m_plr[7]), 1, 1);
                p_Text(0.7f * bb_.g_jscrw, m_y, String.valueOf(m_plr[17]), 1, 1);
                p_SetSize(1.0f, -3717.0f);
                p_Text(bb_.g_jscrw * 0.5f, m_y, "Scores", 1, 1);

            }

            // This first call is made only for its effect on m_n, which decides whether the
            // highscore banner is drawn.
            p_MyNth();
            if (m_n > 0 && m_GameType != 7) {
                p_SetSize(1.0f, -3717.0f);

                p_SetCol(0.0f, 125.0f, 255.0f, 0.5f);

                p_Rect(bb_.g_jscrw * 0.35f, bb_.g_jscrh - (m_y / 1.5f) - 16, bb_.g_jscrw * 0.3f, 32.0f);

                p_SetSize(2.0f, -3717.0f);
                p_SetCol(100.0f, 255.0f, 100.0f, 1.0f);

                p_Text(bb_.g_jscrw * 0.5f, (bb_.g_jscrh - (m_y / 1.5f)), "New Highscore\\n           " + p_MyNth(), 0.5f, 2.0f);
            }

        }  //Ending

        // While the mode is 10 the counter climbs one per call; at 90 it moves to mode 12 and
        // drops to 75, and the block below then takes 2 off per call.
        if (m_GameMode == 10) {
            m_Ending = m_Ending + 1;
            if (m_Ending == 90) {
                m_GameMode = 12;
                m_Ending = 75;
                m_MusicPlayer.p_JM_Stop(1);
                if (bb_.g_HasMusic == 1) {
                    m_MusicPlayer.p_JM_Stop(1);
                }

                if (bb_.g_HasMusicStream == 1) {
                    p_StopTune();
                }
            }
        }

        // The counter is clamped at 0, so the drawing block above stops once it runs out.
        if (m_GameMode == 12 || m_GameMode < 10) {
            m_Ending = m_Ending - 2;
            if (m_Ending < 0) {
                m_Ending = 0;
            }
        }

        return 0;


    }



}
