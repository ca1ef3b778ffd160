/*
 * Declares access to a config file opened by path: reading its connection string and its platform
 * name and manufacturer into caller-supplied builders, and retargeting a named file to an address.
 */
package com.belbelio.rddi;

public interface IConfigInfo
{
  public void openFile(String fileLocation) throws RDDIException;
  
  public void getConnectionString(StringBuilder connection, int[] connectionRequired) throws RDDIException;
  
  public void getPlatform(StringBuilder name, int[] nameRequired, StringBuilder manufacturer, int[] manufacturerRequired) throws RDDIException;
  
  public void retargetFile(String filename, String address)  throws RDDIException;
}
