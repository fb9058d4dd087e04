package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MenuDispatcher;

import com.belvalix.app.R;

/**
 * The tools tab: the eight label groups (mData1..mData8, one label list each) as grids.
 */
public class Home2Fragment extends Fragment {
    public static String mData1, mData2, mData3, mData4, mData5, mData6, mData7, mData8;

    private static final int[] TITLES = {R.string.group_main, R.string.group_system, R.string.group_picture,
            R.string.group_tool, R.string.group_media, R.string.group_life, R.string.group_text, R.string.group_fun};
    private static final int[][] GROUPS = {
            {R.string.network_speed, R.string.Love_conversations, R.string.QQ_Voices, R.string.ray_ruler, R.string.IPTV_Internet,
                    R.string.LiveChina, R.string.online_movie, R.string.compass, R.string.Instant_reaction, R.string.protractor,
                    R.string.clock, R.string.LED, R.string.short_url, R.string.writeboard, R.string.World_News,
                    R.string.Loan_interest_calculator, R.string.down_mould, R.string.Pedometer},
            {R.string.ipv_addresses, R.string.Screen_density, R.string.Battery_Settings, R.string.Privacy_settings,
                    R.string.Vibration_test, R.string.mobile_phone, R.string.WIFI_list, R.string.Application_Manager,
                    R.string.Resolution_setting, R.string.Luban_seal, R.string.Video_Wallpaper, R.string.Font_size, R.string.vibrator,
                    R.string.power_save, R.string.Cache_cleaning, R.string.Trash_cleaning, R.string.Tailoring},
            {R.string.color, R.string.Improve_image_quality, R.string.Online_coloring, R.string.Reverse_image_search,
                    R.string.battery_erecting, R.string.QR_code_maker, R.string.production_water, R.string.clipping, R.string.colormakers,
                    R.string.Image_Steganography, R.string.image_text_processing, R.string.pixelated, R.string.Size_Change,
                    R.string.grayingtransition, R.string.Picture_blur, R.string.Polygon, R.string.sketch, R.string.Public_number_wallpaper,
                    R.string.Game_appreciation, R.string.avatar, R.string.Icon_seal, R.string.Comic, R.string.imageencryption,
                    R.string.GIFsynthesis, R.string.three_dimensional_wallpaper, R.string.Custom_clipping},
            {R.string.how_long, R.string.Game_art, R.string.IPlookup, R.string.dictionary, R.string.phone_search,
                    R.string.Chengyu_Encyclopedia, R.string.music_search, R.string.Abbreviated_dictionary, R.string.Emoticon_library,
                    R.string.Rubbish, R.string.Icon_search, R.string.Fire_searches, R.string.Qingding_online_classroom,
                    R.string.On_this_day, R.string.domain_name_registration_check},
            {R.string.karaoke_mode, R.string.Netease_cloud_music, R.string.image_download, R.string.Video_conversion_Audio,
                    R.string.bilibili_download, R.string.QQinternational_way, R.string.Web_Picture_Source_Code, R.string.Lanzou,
                    R.string.No_watermark_video, R.string.MIXinitiative, R.string.Parsing, R.string.Tiktok, R.string.video_compress,
                    R.string.video_value, R.string.PPT_material_extraction, R.string.web_source_code, R.string.http_request_md5,
                    R.string.video_gif, R.string.QR_code_recognition},
            {R.string.Zodiac_compatibility, R.string.unit_conversion, R.string.date_calculation},
            {R.string.Word_segmentation, R.string.morse_code, R.string.Base64_encryption, R.string.rc4_encryption,
                    R.string.subscription, R.string.Specific_symbols, R.string.English_translation, R.string.utf8, R.string.md5,
                    R.string.Random_essay, R.string.TextReplacement},
            {R.string.Metal_induction, R.string.anything_roll_call, R.string.articleroll_call, R.string.Lottery,
                    R.string.Traffic_ticket_inquiry, R.string.Vehicle_attribution, R.string.Trust_honest_person,
                    R.string.Door_to_door_inspection, R.string.cou_do, R.string.pig_evil_sb, R.string.treat_marriage, R.string.tabla,
                    R.string.translation_card, R.string.vista, R.string.Friend_circle_copywriting, R.string.dewu_copywriting,
                    R.string.futures_small_class, R.string.Violation_inquiry}};

    /** Joins each group's labels with the separator that the tile listeners split by. */
    public static void loadData(Context context) {
        String[] data = new String[GROUPS.length];
        for (int group = 0; group < GROUPS.length; group++) {
            StringBuilder labels = new StringBuilder();
            for (int label : GROUPS[group]) {
                if (labels.length() > 0) {
                    labels.append(StringDecoder.decode("bw=="));
                }
                labels.append(context.getString(label));
            }
            data[group] = labels.toString();
        }
        mData1 = data[0];
        mData2 = data[1];
        mData3 = data[2];
        mData4 = data[3];
        mData5 = data[4];
        mData6 = data[5];
        mData7 = data[6];
        mData8 = data[7];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadData(inflater.getContext());
        View view = inflater.inflate(R.layout.fragment_home2, container, false);
        LinearLayout groups = view.findViewById(R.id.home_groups);
        String[] data = {mData1, mData2, mData3, mData4, mData5, mData6, mData7, mData8};
        for (int group = 0; group < data.length; group++) {
            View card = inflater.inflate(R.layout.item_home_group, groups, false);
            ((TextView) card.findViewById(R.id.group_title)).setText(TITLES[group]);
            RecyclerView grid = card.findViewById(R.id.group_grid);
            grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
            grid.setAdapter(new TileAdapter(group, data[group].split(StringDecoder.decode("bw=="))));
            groups.addView(card);
        }
        return view;
    }

    // The forms in which the app's dispatcher classes call this tab: a tile opens the tool it names.
    public static void onViewClick(Home2Fragment fragment, View view) {
        openTool(view);
    }

    public static void onViewClicked(Home2Fragment fragment, View view) {
        openTool(view);
    }

    public static void onToolClick(Home2Fragment fragment, View view) {
        openTool(view);
    }

    public static void onEntryClick(Home2Fragment fragment, View view) {
        openTool(view);
    }

    public static void handlePrimaryClick(Home2Fragment fragment, View view) {
        openTool(view);
    }

    public static void handleSecondaryClick(Home2Fragment fragment, View view) {
        openTool(view);
    }

    static void openTool(View view) {
        Context context = view.getContext();
        String label = ((TextView) view).getText().toString();
        MenuDispatcher.onMainItemClick(context, label);
        MenuDispatcher.onSettingsItemClick(context, label);
        MenuDispatcher.onPictureItemClick(context, label);
        MenuDispatcher.onToolItemClick(context, label);
        MenuDispatcher.onMediaItemClick(context, label);
        MenuDispatcher.onLifeItemClick(context, label);
        MenuDispatcher.onTextItemClick(context, label);
        MenuDispatcher.onNetworkItemClick(context, label);
    }

    /** A tile's listener: group g of mData1..mData8 is read by the tile listener kind g / 4 of its class. */
    static View.OnClickListener tileListener(int group, int position) {
        switch (group % 4) {
            case 0:
                return new ItemActionClickListener(position, group / 4);
            case 1:
                return new ItemSecondaryClickListener(position, group / 4);
            case 2:
                return new ItemTertiaryClickListener(position, group / 4);
            default:
                return new HomeItemClickListener(position, group / 4);
        }
    }

    static class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int group;
        final String[] labels;

        TileAdapter(int group, String[] labels) {
            this.group = group;
            this.labels = labels;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tile, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(labels[position]);
            holder.itemView.setOnClickListener(tileListener(group, position));
        }

        @Override
        public int getItemCount() {
            return labels.length;
        }
    }
}
