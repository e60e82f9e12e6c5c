package com.obsaren.kids.englishwords;

public final class R {
	public static final class attr {
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
	}
	public static final class id {
		public static final int LL_Basket = 0x7f080007;
		public static final int drag_layer = 0x7f080001;
		public static final int gllevel = 0x7f080016;
		public static final int highScore = 0x7f080006;
		public static final int imageButton = 0x7f080014;
		public static final int imageButton3 = 0x7f080002;
		public static final int imgBtnAnimal = 0x7f080012;
		public static final int imgBtnFruit = 0x7f080011;
		public static final int imgBtnMonkey = 0x7f080003;
		public static final int imgBtnMute = 0x7f08000f;
		public static final int imgBtnPanda = 0x7f080005;
		public static final int imgBtnParrot = 0x7f080004;
		public static final int imgBtnVegetable = 0x7f080013;
		public static final int imgBtnVehicle = 0x7f080010;
		public static final int li_width = 0x7f080000;
		public static final int menu = 0x7f08000d;
		public static final int remark = 0x7f080008;
		public static final int replay = 0x7f08000e;
		public static final int score = 0x7f080009;
		public static final int scrollView = 0x7f080015;
		public static final int star1 = 0x7f08000a;
		public static final int star2 = 0x7f08000b;
		public static final int star3 = 0x7f08000c;
	}
	public static final class drawable {
		public static final int animal = 0x7f020000;
		public static final int apple_bg = 0x7f020001;
		public static final int back = 0x7f020002;
		public static final int border = 0x7f020003;
		public static final int cloud = 0x7f020004;
		public static final int fruit = 0x7f020005;
		public static final int level_star = 0x7f020006;
		public static final int menu = 0x7f020007;
		public static final int monkey = 0x7f020008;
		public static final int mute = 0x7f020009;
		public static final int no_star = 0x7f02000a;
		public static final int panda = 0x7f02000b;
		public static final int parrot = 0x7f02000c;
		public static final int replay = 0x7f02000d;
		public static final int skybg = 0x7f02000e;
		public static final int star = 0x7f02000f;
		public static final int tick = 0x7f020010;
		public static final int treebg = 0x7f020011;
		public static final int unmute = 0x7f020012;
		public static final int vegetable = 0x7f020013;
		public static final int vehicle = 0x7f020014;
		public static final int wrong = 0x7f020015;
	}
	public static final class layout {
		public static final int game_layout = 0x7f040000;
		public static final int game_result = 0x7f040001;
		public static final int group_layout = 0x7f040002;
		public static final int level_layout = 0x7f040003;
	}
	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;
	}
	public static final class raw {
		public static final int failure = 0x7f050000;
		public static final int success = 0x7f050001;
		public static final int wordcomplete = 0x7f050002;
		public static final int wordfailure = 0x7f050003;
	}
	public static final class string {
		public static final int app_name = 0x7f090000;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f0a0000;
		public static final int AppTheme = 0x7f0a0001;
		public static final int Theme_Transparent = 0x7f0a0002;
	}
	public static final class color {
		public static final int Red = 0x7f060000;
		public static final int WP_Brown = 0x7f060001;
		public static final int White = 0x7f060002;
	}
}
