package com.belbelio.rddi;

/**
 * Each call reports failure by throwing RDDIException.
 */
public interface IBrowse
{
  public void stop() throws RDDIException;
  
  /**
   * The caller supplies results, and the search writes its results into it.
   */
  public void search(int timeoutSeconds, StringBuilder results) throws RDDIException;
  
  public void start(int timeoutSeconds, IBrowseCallback callback) throws RDDIException;
}
