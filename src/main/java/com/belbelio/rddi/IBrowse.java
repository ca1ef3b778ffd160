package com.belbelio.rddi;

/**
 * Each call reports failure by throwing RDDIException.
 */
public interface IBrowse
{
  public void stop() throws RDDIException;
  
  /**
   * The caller supplies values, and the search writes its results into it.
   */
  public void search(int identifier, StringBuilder values) throws RDDIException;
  
  public void start(int identifier, IBrowseCallback callback) throws RDDIException;
}
