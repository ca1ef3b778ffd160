/*
 * Callback interface receiving browse events as an int code and a string value.
 */
package com.belbelio.rddi;

public interface IBrowseCallback
{
  public void event(int event, String value);
}
