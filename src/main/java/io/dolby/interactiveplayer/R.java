package io.dolby.interactiveplayer;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f040002;
        public static final int ic_launcher_background = 0x7f040005;
        public static final int purple_200 = 0x7f040008;
        public static final int purple_500 = 0x7f040009;
        public static final int purple_700 = 0x7f04000a;
        public static final int teal_200 = 0x7f04000b;
        public static final int teal_700 = 0x7f04000c;
        public static final int white = 0x7f04000f;

        private color() {
        }
    }

    public static final class drawable {
        public static final int banner = 0x7f060003;
        public static final int dolby_logo = 0x7f060004;
        public static final int gradient_background = 0x7f060005;
        public static final int ic_arrow_back = 0x7f060006;
        public static final int ic_launcher_background = 0x7f060011;
        public static final int ic_launcher_foreground = 0x7f060012;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0b0000;
        public static final int ic_launcher_round = 0x7f0b0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int account_id_placeholder = 0x7f0c0000;
        public static final int app_name = 0x7f0c0002;
        public static final int clear_stream_history_button = 0x7f0c000c;
        public static final int connection_options_jitter_buffer_delay_title = 0x7f0c000f;
        public static final int connection_options_more_stream_config_title = 0x7f0c0010;
        public static final int delete_all_streams_cancel_button = 0x7f0c0013;
        public static final int delete_all_streams_clear_button = 0x7f0c0014;
        public static final int delete_all_streams_dialog_label = 0x7f0c0015;
        public static final int demo_stream_subtitle = 0x7f0c0016;
        public static final int demo_stream_title = 0x7f0c0017;
        public static final int demo_streams_button = 0x7f0c0018;
        public static final int empty = 0x7f0c001a;
        public static final int footer_text = 0x7f0c001b;
        public static final int global_settings_screen_name = 0x7f0c001c;
        public static final int gradient_background_image = 0x7f0c001d;
        public static final int id_title = 0x7f0c0020;
        public static final int liveIndicator_contentDescription = 0x7f0c0023;
        public static final int live_indicator_off = 0x7f0c0024;
        public static final int live_indicator_on = 0x7f0c0025;
        public static final int live_indicator_title = 0x7f0c0026;
        public static final int live_label = 0x7f0c0027;
        public static final int missing_stream_detail_dismiss_button = 0x7f0c0029;
        public static final int missing_stream_name_or_account_id = 0x7f0c002a;
        public static final int offline_label = 0x7f0c002e;
        public static final int or_label = 0x7f0c0030;
        public static final int play_button = 0x7f0c0031;
        public static final int play_new_button = 0x7f0c0032;
        public static final int recent_streams = 0x7f0c0035;
        public static final int recent_streams_screen_name = 0x7f0c0036;
        public static final int recent_streams_view_all = 0x7f0c0037;
        public static final int recently_viewed_subtitle = 0x7f0c0038;
        public static final int saved_streams_button = 0x7f0c0039;
        public static final int saved_streams_screen_title = 0x7f0c003a;
        public static final int saved_streams_section_header_all = 0x7f0c003b;
        public static final int saved_streams_section_header_lastPlayed = 0x7f0c003c;
        public static final int settingsScreen_contentDescription = 0x7f0c003e;
        public static final int settings_audio_selection = 0x7f0c003f;
        public static final int settings_audio_selection_footer = 0x7f0c0042;
        public static final int settings_multiview_layout = 0x7f0c0044;
        public static final int settings_multiview_layout_footer = 0x7f0c0045;
        public static final int settings_show_debug_options = 0x7f0c0049;
        public static final int settings_show_source_labels = 0x7f0c004a;
        public static final int settings_stream_sort_order = 0x7f0c004b;
        public static final int settings_stream_sort_order_footer = 0x7f0c004e;
        public static final int settings_title = 0x7f0c004f;
        public static final int settings_value_false = 0x7f0c0050;
        public static final int settings_value_true = 0x7f0c0051;
        public static final int statisticsScreen_contentDescription = 0x7f0c005e;
        public static final int statisticsScreen_name = 0x7f0c0066;
        public static final int statisticsScreen_no_data = 0x7f0c0067;
        public static final int statisticsScreen_title = 0x7f0c006d;
        public static final int statisticsScreen_value = 0x7f0c006e;
        public static final int stream_connection_options_dev_server_title = 0x7f0c0078;
        public static final int stream_connection_options_disable_audio_title = 0x7f0c0079;
        public static final int stream_connection_options_force_playout_delay_title = 0x7f0c007a;
        public static final int stream_connection_options_primary_video_quality_title = 0x7f0c007b;
        public static final int stream_connection_options_save_logs_title = 0x7f0c007c;
        public static final int stream_connection_options_select_primary_video_quality_title = 0x7f0c007d;
        public static final int stream_connection_options_video_jitter_buffer_ms_title = 0x7f0c007e;
        public static final int stream_detail_header = 0x7f0c007f;
        public static final int stream_detail_screen_name = 0x7f0c0080;
        public static final int stream_detail_subtitle = 0x7f0c0081;
        public static final int stream_detail_title = 0x7f0c0082;
        public static final int stream_name_placeholder = 0x7f0c0083;
        public static final int stream_network_disconnected_label = 0x7f0c0084;
        public static final int stream_offline_subtitle_label = 0x7f0c0085;
        public static final int stream_offline_title_label = 0x7f0c0086;
        public static final int stream_settings_screen_name = 0x7f0c0087;
        public static final int streamingToolbar_contentDescription = 0x7f0c0088;
        public static final int streaming_screen_contentDescription = 0x7f0c0089;
        public static final int streaming_statistics_title = 0x7f0c008a;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_RTSViewer = 0x7f0d0008;

        private style() {
        }
    }
}
