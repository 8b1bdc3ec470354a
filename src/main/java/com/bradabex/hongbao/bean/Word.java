/*
 * Pairs a text string with an integer position. The no-argument constructor leaves text null and
 * position 0 until the setters fill them.
 */
package com.bradabex.hongbao.bean;

public class Word {

    private String mText;
    private int mPosition;

    public Word() {
    }

    public int getPosition() {
        return mPosition;
    }

    public String getText() {
        return mText;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setText(String text) {
        mText = text;
    }

    public Word(String text, int position) {
        mText = text;
        mPosition = position;
    }
}
