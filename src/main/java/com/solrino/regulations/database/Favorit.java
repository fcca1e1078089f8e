/*
 * Carries one favourite row as a plain bean, filled either all at once by the full constructor or
 * piece by piece through setters after the empty one. id is the row's own key. testId and count
 * together are the pair DatabaseHelper.getFavTest matches rows on.
 */
package com.solrino.regulations.database;

/**
 * One row of tbl_favorits: a saved question with its four options and the right one.
 */
public class Favorit {

    /**
     * Row key as returned by insertFavorit and taken by getFav and deleteFavorit.
     */
    private int id;
    private int testId;
    /**
     * count and answer have getters but no setters, so after the empty constructor they stay 0 and
     * null.
     */
    private int count;
    private String title;
    private String type;
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;
    private String question1;
    private String question2;
    private String question3;
    private String question4;
    /**
     * In the test data, answer repeats one option's text ("b", the same as question2) rather than
     * giving an index, and the Favorits screen colours green the option whose text matches it.
     */
    private String answer;

    public Favorit() {
    }

    /**
     * Arguments follow field declaration order. The four pics and the four questions are
     * same-typed neighbours, so a swapped pair compiles without complaint.
     */
    public Favorit(int id, int testId, int count, String title, String type, String pic1, String pic2, String pic3, String pic4, String question1, String question2, String question3, String question4, String answer) {
        this.id = id;
        this.testId = testId;
        this.count = count;
        this.title = title;
        this.type = type;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.question4 = question4;
        this.answer = answer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public void setPic4(String pic4) {
        this.pic4 = pic4;
    }

    public String getQuestion1() {
        return question1;
    }

    public void setQuestion1(String question1) {
        this.question1 = question1;
    }

    public String getQuestion2() {
        return question2;
    }

    public void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public String getQuestion3() {
        return question3;
    }

    public void setQuestion3(String question3) {
        this.question3 = question3;
    }

    public String getQuestion4() {
        return question4;
    }

    public void setQuestion4(String question4) {
        this.question4 = question4;
    }

    public String getAnswer() {
        return answer;
    }
}
