/*
 * Mutable holder for one String, null until setText is called.
 */
package com.obnotro.yepo.livu.meme;

class TextHolder{

    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
