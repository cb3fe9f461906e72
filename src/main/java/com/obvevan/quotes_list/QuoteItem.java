/*
 * Immutable pair of a display title and a file name, created only within this package by the
 * quotes screen.
 */
package com.obvevan.quotes_list;

public class QuoteItem
{
    private String title;
    private String fileName;

    public String getFileName()
    {
        return fileName;
    }

    public String getTitle()
    {
        return title;
    }

    QuoteItem(String title, String fileName)
    {
        this.title = title;
        this.fileName = fileName;
    }
}
