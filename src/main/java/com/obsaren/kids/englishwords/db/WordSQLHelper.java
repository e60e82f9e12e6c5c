/*
 * Creates and seeds a SQLite store of quiz words with their scores, and reads and updates it for
 * the game. A single shared instance comes from getInstance. On first open, onCreate builds both
 * tables and then inserts the seed list; on a version bump, onUpgrade drops and rebuilds them,
 * which discards every saved score. Each query or update method opens the database, does its work
 * and closes it again, so no connection is kept between calls.
 */
package com.obsaren.kids.englishwords.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obsaren.kids.englishwords.domain.Word;

import java.util.ArrayList;
import java.util.List;

public class WordSQLHelper extends SQLiteOpenHelper {

    /**
     * Set only inside onCreate and onUpgrade, because setupDatabase, pumpData and dropDatabase run
     * SQL through this field instead of taking the database as a parameter.
     */
    SQLiteDatabase database;
    private static WordSQLHelper singleInstance = null;

    private WordSQLHelper(Context context) {
        super(context, "wordpower.db", null, 1);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two helpers; the application
     * context is kept so the singleton does not hold on to a short-lived context.
     */
    public static synchronized WordSQLHelper getInstance(Context context) {
        if (singleInstance == null) {
            singleInstance = new WordSQLHelper(context.getApplicationContext());
        }
        return singleInstance;
    }

    /**
     * Called by SQLiteOpenHelper only when the database file does not yet exist. The tables must
     * be created before pumpData inserts into them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
        setupDatabase();
        pumpData();
    }

    public void setupDatabase() {
        // The column order here fixes the cursor indexes 0 to 8 that getWord and getWordsList
        // read; the scores columns follow at 9 to 12 in their joined queries.
        String createTableWord = "CREATE TABLE words ( id INTEGER PRIMARY KEY, word TEXT, clue TEXT, randomLetter TEXT, level INTEGER, word_group TEXT, isPlayed INTEGER, showMonkey INTEGER, showParrot INTEGER)";
        database.execSQL(createTableWord);
        String createTableScore = "CREATE TABLE scores ( id INTEGER PRIMARY KEY, word_id INTEGER, star INTEGER, word_score INTEGER)";
        database.execSQL(createTableScore);
    }

    public void pumpData() {

        DBPump dbPump = new DBPump();
        ArrayList<Word> wordList = dbPump.getWordList();


        // One ContentValues is reused for every row; each pass overwrites the same seven keys, so
        // no value carries over. isPlayed is never put, so it starts as NULL until
        // updateWordToPlayed sets it.
        ContentValues values = new ContentValues();

        for (int i = 0; i < wordList.size(); i++) {
            values.put("word", wordList.get(i).getWord());
            values.put("clue", wordList.get(i).getClue());
            values.put("randomLetter", wordList.get(i).getRandomLetter());
            values.put("level", wordList.get(i).getLevel());
            values.put("word_group", wordList.get(i).getWordGroup());
            values.put("showMonkey", wordList.get(i).getShowMonkey());
            values.put("showParrot", wordList.get(i).getShowParrot());

            // No id is supplied, so the INTEGER PRIMARY KEY column receives a generated rowid.
            database.insert("words", null, values);
        }
    }


    /**
     * Runs when the version number passed to the constructor is higher than the stored one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // As in onCreate: in a process that finds an existing file, onCreate has not set it.
        database = db;
        dropDatabase();
        setupDatabase();
        pumpData();
    }

    public void dropDatabase() {
        String dropTableWord = "DROP TABLE IF EXISTS words";
        database.execSQL(dropTableWord);
        String dropTableScore = "DROP TABLE IF EXISTS scores";
        database.execSQL(dropTableScore);
    }

    public Word getWord(String wordGroup, int wordLevel) {

        // Only the first matching row is turned into a Word. Any word without a scores row still
        // appears because of the LEFT JOIN, with its score columns NULL.
        String selectQuery = "SELECT  words.*, scores.* FROM words LEFT JOIN scores ON words.id = scores.word_id where words.level = '" + wordLevel + "' AND words.word_group = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(wordGroup)});

        Word word = null;

        if (cursor.moveToFirst()) {

            word = new Word();

            word.setId(cursor.getInt(0));
            word.setWord(cursor.getString(1));
            word.setClue(cursor.getString(2));
            word.setRandomLetter(cursor.getString(3));
            word.setLevel(cursor.getInt(4));
            word.setWordGroup(cursor.getString(5));
            word.setIsPlayed(cursor.getInt(6));
            word.setShowMonkey(cursor.getInt(7));
            word.setShowParrot(cursor.getInt(8));

            // Index 10, scores.word_id, is skipped because it repeats words.id; 9, 11 and 12 are
            // the score id, star and word_score.
            word.setScoreId(cursor.getInt(9));
            word.setStarCount(cursor.getInt(11));
            word.setWordScore(cursor.getInt(12));

        }

        cursor.close();
        db.close();
        return word;
    }

    public List<Word> getWordsList(String wordGroup) {

        List<Word> wordList = new ArrayList<>();

        // Returns every word in the group, not only the played ones. A word with several score
        // rows appears once for each of them.
        String selectQuery = "SELECT words.*, scores.* FROM words LEFT JOIN scores ON words.id = scores.word_id WHERE words.word_group = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(wordGroup)});

        if (cursor.moveToFirst()) {
            do {

                Word word = new Word();

                word.setId(cursor.getInt(0));
                word.setWord(cursor.getString(1));
                word.setClue(cursor.getString(2));
                word.setRandomLetter(cursor.getString(3));
                word.setLevel(cursor.getInt(4));
                word.setWordGroup(cursor.getString(5));
                word.setIsPlayed(cursor.getInt(6));
                word.setShowMonkey(cursor.getInt(7));
                word.setShowParrot(cursor.getInt(8));

                word.setScoreId(cursor.getInt(9));
                word.setStarCount(cursor.getInt(11));
                word.setWordScore(cursor.getInt(12));


                wordList.add(word);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        // return word list
        return wordList;
    }

    public int getGameScore() {

        int gameScore = 0;

        // An aggregate always returns one row, so moveToFirst succeeds even when scores is empty;
        // the summed value is then NULL.
        String selectQuery = "SELECT SUM(word_score) FROM scores";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            gameScore = cursor.getInt(0);

        }

        cursor.close();
        db.close();
        return gameScore;
    }


    /**
     * Returns the stored score, or 0 when insert reports failure. For example, insertScore(5, 30,
     * 2) returns 30 if the row was written and 0 if insert gave -1.
     */
    public int insertScore(int wordId, int wordScore, int starCount) {

        boolean insertStatus;

        ContentValues values = new ContentValues();

        values.put("word_id", wordId);
        values.put("word_score", wordScore);
        values.put("star", starCount);

        SQLiteDatabase db = this.getWritableDatabase();

        long row = db.insert("scores", null, values);
        // insert() reports failure with -1
        insertStatus = row != -1;

        db.close();

        if (!insertStatus)
            wordScore = 0;

        return wordScore;
    }

    public void updateWordScore(int wordId, int wordScore) {

        ContentValues values = new ContentValues();

        values.put("word_score", wordScore);

        SQLiteDatabase db = this.getWritableDatabase();

        // Matches on word_id, so every score row for that word gets the new value.
        db.update("scores", values, "word_id = ?", new String[]{Integer.toString(wordId)});

        db.close();
    }

    public void updateWordToPlayed(int wordId) {

        ContentValues values = new ContentValues();

        values.put("isPlayed", 1);

        SQLiteDatabase db = this.getWritableDatabase();

        // Marks the word as played with 1, leaving the column NULL for words never marked.
        db.update("words", values, "id = ?", new String[]{Integer.toString(wordId)});

        db.close();
    }


    /**
     * Closes the shared helper and the database held from onCreate or onUpgrade when this object
     * is finalized.
     */
    @Override
    public void finalize() throws Throwable {
        if (singleInstance != null) {
            singleInstance.close();
        }
        if (database != null) {
            database.close();
        }
        super.finalize();
    }

}
