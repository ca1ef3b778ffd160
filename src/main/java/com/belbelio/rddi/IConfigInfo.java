package com.belbelio.rddi;

public interface IConfigInfo
{
  public void openFile(String fileLocation) throws RDDIException;
  
  /**
   * The int arrays and StringBuilders are out-parameters that the call fills in.
   */
  public void getConnectionString(StringBuilder info, int[] DCCType) throws RDDIException;
  
  public void getPlatform(StringBuilder ELFFileName, int[] confidence, StringBuilder platformConfig, int[] platformType) throws RDDIException;
  
  public void retargetFile(String platformConfig, String targetDir)  throws RDDIException;
}
