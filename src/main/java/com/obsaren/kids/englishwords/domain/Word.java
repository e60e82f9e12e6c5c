/*
 * Holds one word of the game together with the score data joined onto it. WordSQLHelper fills it
 * through setters from a cursor row, with the words columns plus the score id, star count and word
 * score. It also reads the seven seed fields through getters when inserting rows.
 */
package com.obsaren.kids.englishwords.domain;

public class Word {
    private int id;
    private String word;
    private String clue;
    private String randomLetter;
    private int level;
    private String wordGroup;
    private int isPlayed;
    private int showMonkey;
    private int showParrot;
    /**
     * These three come from the joined scores table and are not stored in the words table.
     */
    private int scoreId;
    /**
     * Boxed, unlike the other numeric fields, so it can hold null; a Word built by either argument
     * constructor leaves it null.
     */
    private Integer starCount;
    private int wordScore;


    public Word() {
        super();
    }

    /**
     * Covers only the words columns; the flags and score fields keep their defaults of 0.
     */
    public Word(int id, String word, String clue, String randomLetter, int level, String wordGroup) {
        this.id = id;
        this.word = word;
        this.clue = clue;
        this.randomLetter = randomLetter;
        this.level = level;
        this.wordGroup = wordGroup;
    }

    /**
     * Takes no id, which fits a row not yet inserted, since the database generates the id on
     * insert.
     */
    public Word(String word, String clue, String randomLetter, int level, String wordGroup, int showMonkey, int showParrot) {
        this.word = word;
        this.clue = clue;
        this.randomLetter = randomLetter;
        this.level = level;
        this.wordGroup = wordGroup;
        this.showMonkey = showMonkey;
        this.showParrot = showParrot;
    }

    public int getShowMonkey() {
        return showMonkey;
    }

    public void setShowMonkey(int showMonkey) {
        this.showMonkey = showMonkey;
    }

    public int getShowParrot() {
        return showParrot;
    }

    public void setShowParrot(int showParrot) {
        this.showParrot = showParrot;
    }

    public void setIsPlayed(int isPlayed) {
        this.isPlayed = isPlayed;
    }

    public int getIsPlayed() {
        return isPlayed;
    }

    public int getScoreId() {
        return scoreId;
    }

    public Integer getStarCount() {
        return starCount;
    }

    public void setWordScore(int wordScore) {
        this.wordScore = wordScore;
    }

    public int getWordScore() {
        return wordScore;
    }

    public void setScoreId(int scoreId) {
        this.scoreId = scoreId;
    }

    public void setStarCount(Integer starCount) {
        this.starCount = starCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setClue(String clue) {
        this.clue = clue;
    }

    public void setRandomLetter(String randomLetter) {
        this.randomLetter = randomLetter;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setWordGroup(String wordGroup) {
        this.wordGroup = wordGroup;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getClue() {
        return clue;
    }

    public String getRandomLetter() {
        return randomLetter;
    }

    public int getLevel() {
        return level;
    }

    public String getWordGroup() {
        return wordGroup;
    }
}
