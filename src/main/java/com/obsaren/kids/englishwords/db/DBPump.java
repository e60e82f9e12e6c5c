/*
 * Supplies a fixed vocabulary as an in-memory list of Word objects built entirely from literals,
 * with no file, network or database access. A caller constructs the class, which holds no state,
 * and calls getWordList, which creates and fills a new ArrayList on every call. Entries are
 * grouped by the category string passed as the fifth constructor argument, in the order fruit,
 * vehicle, animal, vegetable, and each group numbers its entries from 1 in the fourth argument. No
 * call order is required, and nothing is shared between calls or between instances.
 */
package com.obsaren.kids.englishwords.db;

import com.obsaren.kids.englishwords.domain.Word;

import java.util.ArrayList;

/**
 * Declares no fields, so every instance behaves identically and the returned data depends only on
 * the literals inside getWordList.
 */
public class DBPump {


    /**
     * Empty body: construction prepares nothing, and getWordList reads no instance state, so any
     * instance, new or reused, yields the same entries.
     */
    public DBPump() {

    }

    /**
     * Builds the result with 196 sequential add calls and returns the concrete ArrayList type
     * rather than a List interface. Nothing is cached, so each call allocates a new list and new
     * Word objects. Arguments follow one pattern throughout: the word, a short text, a
     * three-letter string, a per-category number, the category, then two ints that are always 0 or
     * 1. The cost is the same on every call, so a caller that needs the list repeatedly can keep
     * its own reference.
     */
    public ArrayList<Word> getWordList() {
        // Filled only by appends, so list position follows source order. For example, index 0 is
        // fig, index 40 is car (40 fruits precede it), index 88 is cat (40 + 48) and index 156 is
        // peas (40 + 48 + 68). The final size is 40 + 48 + 68 + 40 = 196.
        ArrayList<Word> wordList = new ArrayList<>();
        // Fruit block: 40 entries numbered 1 to 40 with no gaps. The three-letter strings repeat
        // freely across entries and categories; for instance, gdx appears on fig, grape, berry,
        // jujube, car, peas, carrot and zucchini. That string therefore cannot identify an entry
        // on its own.
        wordList.add(new Word("fig", "eatable in dry form", "gdx", 1, "fruit", 0, 1));
        wordList.add(new Word("lime", "citrus flavor", "bzc", 2, "fruit", 0, 1));
        wordList.add(new Word("pear", "bottle shaped", "bzc", 3, "fruit", 0, 1));
        wordList.add(new Word("date", "found in desert", "jzc", 4, "fruit", 0, 1));
        wordList.add(new Word("plum", "juicy red, single seed", "bzm", 5, "fruit", 0, 1));
        wordList.add(new Word("kiwi", "egg shaped chinese berry", "mzc", 6, "fruit", 0, 1));
        // Apple is where the sixth argument switches from 0 to 1 for fruit. In every category, the
        // 0 values form one leading run: 6 fruits, 11 vehicles, 22 animals and 5 vegetables,
        // followed only by 1 values to the end of that category. Apple through guava also have an
        // empty second string paired with a last argument of 0. Across the whole list, the last
        // argument is 0 exactly where the second string is empty.
        wordList.add(new Word("apple", "", "bzw", 7, "fruit", 1, 0));
        wordList.add(new Word("grape", "", "gdx", 8, "fruit", 1, 0));
        wordList.add(new Word("mango", "", "bzc", 9, "fruit", 1, 0));
        wordList.add(new Word("guava", "", "bzc", 10, "fruit", 1, 0));
        // From peach to pitaya, every fruit has a non-empty second string and 1 in both trailing
        // arguments. Pitaya, numbered 40, closes the fruit group before numbering restarts.
        wordList.add(new Word("peach", "stone", "jzc", 11, "fruit", 1, 1));
        wordList.add(new Word("cherry", "icecream toppings", "bzm", 12, "fruit", 1, 1));
        wordList.add(new Word("lemon", "juicy yellow", "mzc", 13, "fruit", 1, 1));
        wordList.add(new Word("melon", "fleshy ball", "bzw", 14, "fruit", 1, 1));
        wordList.add(new Word("berry", "family name", "gdx", 15, "fruit", 1, 1));
        wordList.add(new Word("orange", "named by color", "bzc", 16, "fruit", 1, 1));
        wordList.add(new Word("banana", "long yellow", "bzc", 17, "fruit", 1, 1));
        wordList.add(new Word("papaya", "multi-seed melon", "jzc", 18, "fruit", 1, 1));
        wordList.add(new Word("lychee", "red skin and glassy flesh", "bzm", 19, "fruit", 1, 1));
        wordList.add(new Word("sapota", "brown skin", "mzc", 20, "fruit", 1, 1));
        wordList.add(new Word("quince", "pear shaped yellow", "bzw", 21, "fruit", 1, 1));
        wordList.add(new Word("jujube", "red date", "gdx", 22, "fruit", 1, 1));
        wordList.add(new Word("grapefruit", "citrus like orange, lemon", "bzc", 23, "fruit", 1, 1));
        wordList.add(new Word("pineapple", "rough skin and yellow", "bzc", 24, "fruit", 1, 1));
        wordList.add(new Word("jackfruit", "big fruit thorny skin", "jzc", 25, "fruit", 1, 1));
        wordList.add(new Word("apricot", "like plum and orange", "bzm", 26, "fruit", 1, 1));
        wordList.add(new Word("blackberry", "berry", "mzc", 27, "fruit", 1, 1));
        wordList.add(new Word("strawberry", "heart shaped", "bzw", 28, "fruit", 1, 1));
        wordList.add(new Word("watermelon", "big melon with red flesh", "mzc", 29, "fruit", 1, 1));
        wordList.add(new Word("tangerine", "juicy citrus like orange", "bzw", 30, "fruit", 1, 1));
        wordList.add(new Word("cranberry", "grape like red berries", "gdx", 31, "fruit", 1, 1));
        wordList.add(new Word("avocado", "alligator pear", "bzc", 32, "fruit", 1, 1));
        wordList.add(new Word("mangosteen", "shell with white flesh", "bzc", 33, "fruit", 1, 1));
        wordList.add(new Word("raspberry", "berry", "jzc", 34, "fruit", 1, 1));
        wordList.add(new Word("palmfruit", "ice apple", "bzm", 35, "fruit", 1, 1));
        wordList.add(new Word("tamarind", "string of flesh in brown shell", "mzc", 36, "fruit", 1, 1));
        wordList.add(new Word("blueberry", "berry", "bzw", 37, "fruit", 1, 1));
        wordList.add(new Word("nectarine", "related to peach", "gdx", 38, "fruit", 1, 1));
        wordList.add(new Word("mandarin", "citrus like orange", "bzc", 39, "fruit", 1, 1));
        wordList.add(new Word("pitaya", "dragon fruit", "bzc", 40, "fruit", 1, 1));
        // Vehicle block: 48 entries, with numbering restarting at 1. Fig and car both carry 1, so
        // only the pair of category and number tells entries apart, not the number alone. The
        // first four vehicles have an empty second string, which matches the last argument of 0
        // under the pairing noted at apple.
        wordList.add(new Word("car", "", "gdx", 1, "vehicle", 0, 0));
        wordList.add(new Word("bus", "", "azc", 2, "vehicle", 0, 0));
        wordList.add(new Word("van", "", "jkl", 3, "vehicle", 0, 0));
        wordList.add(new Word("jet", "", "hkc", 4, "vehicle", 0, 0));
        // Jeep through tank keep the sixth argument at 0 but have text, so their last argument is
        // 1. This shows that the two trailing ints vary independently of each other.
        wordList.add(new Word("jeep", "four wheeler for tough use", "xzc", 5, "vehicle", 0, 1));
        wordList.add(new Word("auto", "three wheeler", "prv", 6, "vehicle", 0, 1));
        wordList.add(new Word("taxi", "hired car", "jln", 7, "vehicle", 0, 1));
        wordList.add(new Word("boat", "floats", "uwy", 8, "vehicle", 0, 1));
        wordList.add(new Word("ship", "floats", "qvu", 9, "vehicle", 0, 1));
        wordList.add(new Word("cart", "using animals", "uwy", 10, "vehicle", 0, 1));
        wordList.add(new Word("tank", "military", "lnp", 11, "vehicle", 0, 1));
        // The sixth argument becomes 1 at train and stays 1 through roadroller, including the
        // four-letter luge, tram and raft. Word length alone therefore does not decide that value
        // in this data.
        wordList.add(new Word("train", "coaches joined together", "oqs", 12, "vehicle", 1, 1));
        wordList.add(new Word("plane", "fly", "fhj", 13, "vehicle", 1, 1));
        wordList.add(new Word("truck", "container", "lnp", 14, "vehicle", 1, 1));
        wordList.add(new Word("yacht", "floats", "vlb", 15, "vehicle", 1, 1));
        wordList.add(new Word("lorry", "goods transport", "bmk", 16, "vehicle", 1, 1));
        wordList.add(new Word("tanker", "to transport liquid", "moc", 17, "vehicle", 1, 1));
        wordList.add(new Word("crane", "lift weight", "bzh", 18, "vehicle", 1, 1));
        wordList.add(new Word("rocket", "burn into sky", "yzc", 19, "vehicle", 1, 1));
        wordList.add(new Word("bicycle", "green vehicle", "okt", 20, "vehicle", 1, 1));
        wordList.add(new Word("scooter", "light weight with motor", "uwl", 21, "vehicle", 1, 1));
        wordList.add(new Word("tractor", "agriculture", "mks", 22, "vehicle", 1, 1));
        wordList.add(new Word("aeroplane", "fly", "mst", 23, "vehicle", 1, 1));
        wordList.add(new Word("motorbike", "two wheeler with motor", "lgq", 24, "vehicle", 1, 1));
        wordList.add(new Word("submarine", "immersible", "lqt", 25, "vehicle", 1, 1));
        wordList.add(new Word("helicopter", "fly with fan", "mkq", 26, "vehicle", 1, 1));
        wordList.add(new Word("spaceship", "astronauts", "bjq", 27, "vehicle", 1, 1));
        wordList.add(new Word("fireengine", "fire emergency", "njs", 28, "vehicle", 1, 1));
        wordList.add(new Word("ambulance", "hospital emergency", "gjk", 29, "vehicle", 1, 1));
        wordList.add(new Word("tricycle", "three wheeler", "bdf", 30, "vehicle", 1, 1));
        wordList.add(new Word("luge", "racing pad", "akq", 31, "vehicle", 1, 1));
        wordList.add(new Word("tram", "street rail", "bkz", 32, "vehicle", 1, 1));
        wordList.add(new Word("raft", "water float", "ekm", 33, "vehicle", 1, 1));
        wordList.add(new Word("coach", "carriage", "jdq", 34, "vehicle", 1, 1));
        wordList.add(new Word("ferry", "water float", "acq", 35, "vehicle", 1, 1));
        wordList.add(new Word("kayak", "small boat, canoe", "bcr", 36, "vehicle", 1, 1));
        wordList.add(new Word("blimp", "light weight airship", "jdn", 37, "vehicle", 1, 1));
        wordList.add(new Word("chariot", "horse coach", "bwv", 38, "vehicle", 1, 1));
        wordList.add(new Word("sailboat", "wind boat", "cpw", 39, "vehicle", 1, 1));
        wordList.add(new Word("excavator", "dig", "ndh", 40, "vehicle", 1, 1));
        wordList.add(new Word("rowboat", "oars", "cmn", 41, "vehicle", 1, 1));
        wordList.add(new Word("glider", "motorless plane", "juv", 42, "vehicle", 1, 1));
        wordList.add(new Word("wagon", "goods trolley", "bcf", 43, "vehicle", 1, 1));
        wordList.add(new Word("zeppelin", "strong airship", "btv", 44, "vehicle", 1, 1));
        wordList.add(new Word("quadbike", "three or four wheeler bike", "amc", 45, "vehicle", 1, 1));
        wordList.add(new Word("moped", "light weight two wheeler", "vwy", 46, "vehicle", 1, 1));
        wordList.add(new Word("locomotive", "rail engine", "abd", 47, "vehicle", 1, 1));
        wordList.add(new Word("roadroller", "road compactor", "cgn", 48, "vehicle", 1, 1));
        // Animal block: 68 entries numbered 1 to 68, the largest group. Its leading run of 22
        // sixth-argument zeros mixes entries that have text (cat, duck, lion, boar, hare, mule,
        // toad, each with last argument 1) and entries with an empty string and last argument 0.
        wordList.add(new Word("cat", "meow", "dik", 1, "animal", 0, 1));
        // Dog through goat, then frog, bear, deer, lamb and wolf, have an empty second string.
        // Each of them also has 0 as the last argument, consistent with the pairing seen in the
        // other groups.
        wordList.add(new Word("dog", "", "azc", 2, "animal", 0, 0));
        wordList.add(new Word("cow", "", "izk", 3, "animal", 0, 0));
        wordList.add(new Word("pig", "", "xqc", 4, "animal", 0, 0));
        wordList.add(new Word("fox", "", "azc", 5, "animal", 0, 0));
        wordList.add(new Word("bat", "", "dzi", 6, "animal", 0, 0));
        wordList.add(new Word("yak", "", "wld", 7, "animal", 0, 0));
        wordList.add(new Word("elk", "", "bzm", 8, "animal", 0, 0));
        wordList.add(new Word("gnu", "", "fzs", 9, "animal", 0, 0));
        wordList.add(new Word("ape", "", "jzf", 10, "animal", 0, 0));
        wordList.add(new Word("goat", "", "yzl", 11, "animal", 0, 0));
        // Duck sits inside the empty-text run but has text, so its last argument is 1. The pairing
        // between empty text and a last argument of 0 is per entry, not per position.
        wordList.add(new Word("duck", "quack", "izm", 12, "animal", 0, 1));
        wordList.add(new Word("frog", "", "yzk", 13, "animal", 0, 0));
        wordList.add(new Word("bear", "", "owc", 14, "animal", 0, 0));
        wordList.add(new Word("deer", "", "qwy", 15, "animal", 0, 0));
        wordList.add(new Word("lamb", "", "cfg", 16, "animal", 0, 0));
        wordList.add(new Word("lion", "king", "jkz", 17, "animal", 0, 1));
        wordList.add(new Word("wolf", "", "yvc", 18, "animal", 0, 0));
        wordList.add(new Word("boar", "wild pig", "cdf", 19, "animal", 0, 1));
        wordList.add(new Word("hare", "like rabbit", "nky", 20, "animal", 0, 1));
        wordList.add(new Word("mule", "male donkey", "nks", 21, "animal", 0, 1));
        wordList.add(new Word("toad", "like frog", "kzq", 22, "animal", 0, 1));
        // Sheep starts the run of sixth-argument 1 values that continues to armadillo at 68. Every
        // animal from here on has a non-empty second string and therefore a last argument of 1.
        wordList.add(new Word("sheep", "wool", "lkq", 23, "animal", 1, 1));
        wordList.add(new Word("snake", "poisonous reptile", "wtq", 24, "animal", 1, 1));
        wordList.add(new Word("horse", "royal ride", "mnv", 25, "animal", 1, 1));
        wordList.add(new Word("mouse", "computer part", "bjq", 26, "animal", 1, 1));
        wordList.add(new Word("tiger", "yellow stripes", "njs", 27, "animal", 1, 1));
        wordList.add(new Word("zebra", "black and white", "gjk", 28, "animal", 1, 1));
        wordList.add(new Word("bison", "wild ox", "adf", 29, "animal", 1, 1));
        wordList.add(new Word("camel", "desert ship", "bkq", 30, "animal", 1, 1));
        wordList.add(new Word("panda", "chinese bear", "bkz", 31, "animal", 1, 1));
        wordList.add(new Word("hyena", "laughs", "jkq", 32, "animal", 1, 1));
        wordList.add(new Word("hippo", "large pig in water", "jdr", 33, "animal", 1, 1));
        wordList.add(new Word("koala", "bear like", "bcq", 34, "animal", 1, 1));
        wordList.add(new Word("moose", "deer family", "bcr", 35, "animal", 1, 1));
        wordList.add(new Word("otter", "seal like", "bcr", 36, "animal", 1, 1));
        wordList.add(new Word("turtle", "shell safe", "jzy", 37, "animal", 1, 1));
        wordList.add(new Word("rabbit", "hop fast", "czv", 38, "animal", 1, 1));
        wordList.add(new Word("donkey", "load weight", "czw", 39, "animal", 1, 1));
        wordList.add(new Word("monkey", "mimics human", "bzv", 40, "animal", 1, 1));
        wordList.add(new Word("giraffe", "long neck", "czy", 41, "animal", 1, 1));
        wordList.add(new Word("cattle", "farm animals", "jzv", 42, "animal", 1, 1));
        wordList.add(new Word("hamster", "rodent type", "bzy", 43, "animal", 1, 1));
        wordList.add(new Word("beaver", "large rodent", "czv", 44, "animal", 1, 1));
        wordList.add(new Word("cheetah", "fastest", "bwv", 45, "animal", 1, 1));
        wordList.add(new Word("buffalo", "bison", "awy", 46, "animal", 1, 1));
        wordList.add(new Word("leopard", "sleek cat", "bwv", 47, "animal", 1, 1));
        wordList.add(new Word("gorilla", "large ape", "cvt", 48, "animal", 1, 1));
        wordList.add(new Word("squirrel", "small furry tailed", "fwt", 49, "animal", 1, 1));
        wordList.add(new Word("kangaroo", "joey", "bzy", 50, "animal", 1, 1));
        wordList.add(new Word("elephant", "biggest in land", "cxs", 51, "animal", 1, 1));
        wordList.add(new Word("dinosaur", "jurassic", "ctl", 52, "animal", 1, 1));
        wordList.add(new Word("crocodile", "strong in water", "aym", 53, "animal", 1, 1));
        wordList.add(new Word("rhinoceros", "horn", "bfj", 54, "animal", 1, 1));
        wordList.add(new Word("polarbear", "artic bear ", "cdf", 55, "animal", 1, 1));
        wordList.add(new Word("alligator", "like crocodile", "bcd", 56, "animal", 1, 1));
        wordList.add(new Word("chimpanzee", "like ape", "bdf", 57, "animal", 1, 1));
        wordList.add(new Word("pronghorn", "second fastest", "abc", 58, "animal", 1, 1));
        wordList.add(new Word("raccoon", "like bear, intelligent", "bdf", 59, "animal", 1, 1));
        wordList.add(new Word("coyote", "wild dog", "bzy", 60, "animal", 1, 1));
        wordList.add(new Word("ferret", "small polecat", "ghj", 61, "animal", 1, 1));
        wordList.add(new Word("serval", "wild cat", "cdg", 62, "animal", 1, 1));
        wordList.add(new Word("weasel", "polecat", "mpq", 63, "animal", 1, 1));
        wordList.add(new Word("wombat", "like small bear", "ghk", 64, "animal", 1, 1));
        wordList.add(new Word("antelope", "like deer", "qrs", 65, "animal", 1, 1));
        wordList.add(new Word("hedgehog", "prickly skin", "bzm", 66, "animal", 1, 1));
        wordList.add(new Word("opossum", "small pouched mammal, dwelling trees", "anc", 67, "animal", 1, 1));
        wordList.add(new Word("armadillo", "leather shell", "buz", 68, "animal", 1, 1));
        // Vegetable block: 40 entries numbered 1 to 40. No vegetable has an empty second string,
        // so every last argument here is 1. The sixth argument is 0 for the first five, including
        // the six-letter chilli, so length does not decide it here either.
        wordList.add(new Word("peas", "green pod", "gdx", 1, "vegetable", 0, 1));
        wordList.add(new Word("chilli", "spicy", "bzd", 2, "vegetable", 0, 1));
        wordList.add(new Word("beans", "coffee seed", "dyc", 3, "vegetable", 0, 1));
        wordList.add(new Word("mint", "herb", "jvc", 4, "vegetable", 0, 1));
        wordList.add(new Word("corn", "yellow cluster", "aum", 5, "vegetable", 0, 1));
        // Onion starts the run of sixth-argument 1 values through edamame. That run includes yam
        // at 27, which has only three letters.
        wordList.add(new Word("onion", "layered", "muc", 6, "vegetable", 1, 1));
        wordList.add(new Word("garlic", "white cluster", "tnw", 7, "vegetable", 1, 1));
        wordList.add(new Word("carrot", "rabbit", "gdx", 8, "vegetable", 1, 1));
        wordList.add(new Word("tomato", "red salad fruit", "bkc", 9, "vegetable", 1, 1));
        wordList.add(new Word("potato", "french fries", "dlk", 10, "vegetable", 1, 1));
        wordList.add(new Word("turnip", "green root", "jkl", 11, "vegetable", 1, 1));
        wordList.add(new Word("brinjal", "egg plant", "cdf", 12, "vegetable", 1, 1));
        wordList.add(new Word("cabbage", "layered green leaf", "mnc", 13, "vegetable", 1, 1));
        wordList.add(new Word("pumkin", "bubbly orange", "bzw", 14, "vegetable", 1, 1));
        wordList.add(new Word("ginger", "to make spicy paste", "hfw", 15, "vegetable", 1, 1));
        wordList.add(new Word("radish", "like carrot white", "gjk", 16, "vegetable", 1, 1));
        wordList.add(new Word("gourd", "green, water content", "jhk", 17, "vegetable", 1, 1));
        wordList.add(new Word("cucumber", "green salad ingredient", "jzc", 18, "vegetable", 1, 1));
        wordList.add(new Word("capsicum", "light spicy salad ingredient", "byl", 19, "vegetable", 1, 1));
        wordList.add(new Word("beetroot", "pink root", "mzc", 20, "vegetable", 1, 1));
        wordList.add(new Word("spinach", "popeye", "byw", 21, "vegetable", 1, 1));
        wordList.add(new Word("ladyfinger", "green finger", "hjx", 22, "vegetable", 1, 1));
        wordList.add(new Word("parsley", "garnishing herb", "cyd", 23, "vegetable", 1, 1));
        wordList.add(new Word("coriander", "garnishing herb", "fxg", 24, "vegetable", 1, 1));
        wordList.add(new Word("lettuce", "green salad ingredient", "jzc", 25, "vegetable", 1, 1));
        wordList.add(new Word("pepper", "salt and", "dsj", 26, "vegetable", 1, 1));
        // Yam keeps its position in the numbered sequence even though it is shorter than every
        // other entry in this run. The numbering follows source order, not word length.
        wordList.add(new Word("yam", "found in root", "nxc", 27, "vegetable", 1, 1));
        wordList.add(new Word("mushroom", "fast growth, fungus", "cnv", 28, "vegetable", 1, 1));
        wordList.add(new Word("broccoli", "like cauliflower, in dark green", "mzd", 29, "vegetable", 1, 1));
        wordList.add(new Word("longbean", "long pod", "bxw", 30, "vegetable", 1, 1));
        wordList.add(new Word("lotusstem", "water flower stem", "gda", 31, "vegetable", 1, 1));
        wordList.add(new Word("fenugreek", "small yellow seed", "asl", 32, "vegetable", 1, 1));
        wordList.add(new Word("beansprout", "sprouting greenish seeds", "vmx", 33, "vegetable", 1, 1));
        wordList.add(new Word("celery", "leaf stalk like coriander", "jzd", 34, "vegetable", 1, 1));
        wordList.add(new Word("ridgegourd", "rough ridges", "bym", 35, "vegetable", 1, 1));
        wordList.add(new Word("asparagus", "green stick", "mzc", 36, "vegetable", 1, 1));
        wordList.add(new Word("bokchoy", "chinese cabbage", "azw", 37, "vegetable", 1, 1));
        wordList.add(new Word("zucchini", "summer squash like cucumber", "gdx", 38, "vegetable", 1, 1));
        wordList.add(new Word("artichoke", "flower buds", "bzd", 39, "vegetable", 1, 1));
        wordList.add(new Word("edamame", "green pod", "bzc", 40, "vegetable", 1, 1));

        // Hands the caller the only reference to the freshly built list, since the class keeps
        // nothing. Adding, removing or reordering items in the result cannot affect a later call,
        // which rebuilds the same 196 entries from scratch.
        return wordList;
    }
}
