package oracle.sysman.assistants.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.storage.PDBInfoParser;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.xmlParsing.ParseManager;
import oracle.xml.parser.v2.SAXParser;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.apache.commons.compress.utils.IOUtils;

/**
 * The TarUtil class : This class is utility class for tar command
 * this helps to create and untar a tar file
 * 
 */

public class TarUtil
{
  //create TarGz file for source directory
  public static void createTarGz(String inputDirPath, String strTarGzPath) throws IOException
  {

    // This class implements a tar archive generator.
    FileOutputStream fileOutStream = null;
    BufferedOutputStream bOutStream = null;
    GzipCompressorOutputStream gzOutStream = null;
    TarArchiveOutputStream tarOutStream = null;
    try
    {
      // Allocates a new FileOutputStream object to create a tar archive named
      // with strTarGzPath
      fileOutStream = new FileOutputStream(new File(strTarGzPath));

		  // This class implements a buffered output stream.
      bOutStream = new BufferedOutputStream(fileOutStream);

		  // This class implements a
		  // compressor output stream for writing gzip compressed data.
      gzOutStream = new GzipCompressorOutputStream(bOutStream);
      tarOutStream = new TarArchiveOutputStream(gzOutStream);

      // The empty base makes the top directory's own name the root of every entry path in the
      // archive.
      addFileToTarGz(tarOutStream, inputDirPath, "");
    }
    finally
    {
      // Finishes writing the archive to the output stream.
      if (tarOutStream != null)
      {
        // finish must run before close so the tar end-of-archive records are written through the
        // gzip stream. Closing the outer stream also closes the inner ones, so the later close
        // calls act on streams that are already closed.
        tarOutStream.finish();
        // close output stream
        tarOutStream.close();
      }
      if (gzOutStream != null)
      {
        gzOutStream.close();
      }
      if (bOutStream != null)
      {
        bOutStream.close();
      }
      if (fileOutStream != null)
      {
        fileOutStream.close();
      }
    }
  }

  // create TarGz file for input DBF
  public void createTarGz(String[] inputFiles, String strTarGzPath) throws IOException
  {
    // This class implements a tar archive generator.
    FileOutputStream fileOutStream = null;
    BufferedOutputStream bOutStream = null;
    GzipCompressorOutputStream gzOutStream = null;
    TarArchiveOutputStream tarOutStream = null;
    try
    {
      // Allocates a new FileOutputStream object to create a tar archive named
      // with strTarGzPath
      fileOutStream = new FileOutputStream(new File(strTarGzPath));

      // This class implements a buffered output stream.
      bOutStream = new BufferedOutputStream(fileOutStream);

      // This class implements a
      // compressor output stream for writing gzip compressed data.
      gzOutStream = new GzipCompressorOutputStream(bOutStream);
      tarOutStream = new TarArchiveOutputStream(gzOutStream);

      // Each input file is stored under its bare name with no directory, so two inputs with the
      // same file name produce duplicate entries.
      for (String inFile : inputFiles)
      {
        addFileToTarGz(tarOutStream, inFile, "");
      }
    }

    finally
    {
      // Finishes writing the archive to the output stream.
      if (tarOutStream != null)
      {
        tarOutStream.finish();
        // close output stream
        tarOutStream.close();
      }
      if (gzOutStream != null)
      {
        gzOutStream.close();
      }
      if (bOutStream != null)
      {
        bOutStream.close();
      }
      if (fileOutStream != null)
      {
        fileOutStream.close();
      }
    }
  }

  // Add file(s) to TarGz file
  private static void addFileToTarGz(TarArchiveOutputStream tOut, String path, String base) throws IOException
  {
    // Create file from path
    File f = new File(path);
    // build the entry name from the base and the file name
    String entryName = base + f.getName();
    // creates an archive entry with the tar entry name and File f
    TarArchiveEntry tarEntry = new TarArchiveEntry(f, entryName);
    // set the archive as big number mode for TAR. This allows to store UID
    // or Size of more than 8GB.
    tOut.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_STAR);
    // set the archive as GNU mode for TAR. This allows entry names longer than 100 characters
    tOut.setLongFileMode(TarArchiveOutputStream.LONGFILE_GNU);
    // Put an entry on the output stream.
    tOut.putArchiveEntry(tarEntry);
    if (f.isFile())
    {
      // This method is available in class IOUtils
      // 1st argument : inputStream
      // 2nd argument : outputStream
      try (FileInputStream fin = new FileInputStream(f))
      {
        IOUtils.copy(fin, tOut);
      }
      // close archive entry
      tOut.closeArchiveEntry();
    }
    else
    {
      // close archive entry
      tOut.closeArchiveEntry();
      // if the entry is a directory, then each of the folder/files has to be
      // added
      // Get filenames
      File[] children = f.listFiles();
      if (children != null)
      {
        // Loop over Array to add each filename into tar.gz
        for (File child : children)
        {
          // Children are named relative to this entry, for example "dir/sub/file", which keeps the
          // directory structure inside the archive.
          addFileToTarGz(tOut, child.getAbsolutePath(), entryName + "/");
        }
      }
    }
  }

  // untar method
  public void unTar(String tarGzFilename, String untarDir) throws IOException
  {
    TarArchiveInputStream tin = getInputStream(tarGzFilename);
    ArchiveEntry tarEntry = tin.getNextEntry();
    if (new File(untarDir).exists())
    {
      try
      {
        // The trailing separator stops a sibling directory such as "/out2" from passing the prefix
        // test for "/out".
        String untarDirPath = new File(untarDir).getCanonicalPath() + File.separator;
        while (tarEntry != null)
        {
          // create a file with the same name as the tarEntry
          File destPath = new File(untarDir + File.separatorChar + tarEntry.getName());
          // skip entries that would be written outside the destination directory
          if (!destPath.getCanonicalPath().startsWith(untarDirPath))
          {
            Trace.out("Skipping entry outside destination directory: " + tarEntry.getName());
            tarEntry = tin.getNextEntry();
            continue;
          }
          // check to see if the TarEntry is a directory
          if (!tarEntry.isDirectory())
          {
            FileOutputStream fout = new FileOutputStream(destPath);
            IOUtils.copy(tin, fout);
            fout.close();
          }
          else
          {
            // Only a single directory level is created, and files are written without creating
            // their parents, so entries whose parent directory appears later in the archive will
            // fail.
            destPath.mkdir();
          }
          tarEntry = tin.getNextEntry();
        }
      }
      finally
      {
        // close the tar file
        tin.close();
      }
    }
    else
    {
      tin.close();
      Trace.out("That destination directory doesn't exist! " + untarDir);
    }
  }

  // untar method
  public void unTar(String tarGzFilename, HashMap namePathMap) throws IOException
  {
    TarArchiveInputStream tin = getInputStream(tarGzFilename);
    ArchiveEntry tarEntry = tin.getNextEntry();
    Trace.out("Number of entry in xml " + namePathMap.size());
    try
    {
      while (tarEntry != null)
      {
        // check if tarEntry is in namePathMap
        String untarDir = null;
        boolean isCustomized = false;
        Iterator mapIterator = namePathMap.entrySet().iterator();
        while (mapIterator.hasNext())
        {
          Map.Entry entry = (Map.Entry) mapIterator.next();

          // create a file with the same name as the customFile
          File customFile = new File((String) entry.getKey());

          // Matching uses only the file-name part of each map key against the full entry name, so
          // only top-level entries can match, and the first matching key wins.
          if (tarEntry.getName().equals(customFile.getName()))
          {
            isCustomized = true;
            untarDir = (String) entry.getValue();
            break;
          }
        }

        // Entries not listed in the map are skipped and not extracted.
        if (!isCustomized)
        {
          tarEntry = tin.getNextEntry();
          continue;
        }

        Trace.out("get path of '" + tarEntry.getName() + "' from map");
        Trace.out("Untar dir " + untarDir);

        // create a File object for untarDir
        File fileDir = new File(untarDir);
        // Unlike the other unTar, a missing target directory is created here instead of the call
        // being aborted.
        if (!fileDir.exists())
        {
          boolean createStatus = fileDir.mkdirs();
          Trace.out(untarDir + " created : " + createStatus);
        }
        String untarDirPath = fileDir.getCanonicalPath() + File.separator;
        // create a file with the same name as the tarEntry
        File destFile = new File(untarDir + File.separatorChar + tarEntry.getName());
        // skip entries that would be written outside the destination directory
        if (!destFile.getCanonicalPath().startsWith(untarDirPath))
        {
          Trace.out("Skipping entry outside destination directory: " + tarEntry.getName());
          tarEntry = tin.getNextEntry();
          continue;
        }
        // check to see if the TarEntry is a directory
        if (!tarEntry.isDirectory())
        {
          FileOutputStream fout = new FileOutputStream(destFile);
          IOUtils.copy(tin, fout);
          fout.close();
        }
        else
        {
          destFile.mkdir();
        }
        tarEntry = tin.getNextEntry();
      }
    }
    finally
    {
      // close the tar file
      tin.close();
    }
  }
  
  public boolean isValidPDBTar(String tarGzFilename, PluggableDatabaseBean pdbBean) throws IOException
  {
    loadMetaDataInfo(tarGzFilename, pdbBean);
    Trace.out("Number of Data File defined in tar " + tarGzFilename + " " + pdbBean.getDataFileListFromMDFile().size());
    if (pdbBean.getDataFileListFromMDFile().size() > 0)
    {
      return true;
    }
    return false;
  }

  // extract PDB MetaData File
  public String extractPDBMetaDataFile(String tarGzFilename, String mdFileName, String untarDir) throws IOException
  {
    TarArchiveInputStream tin = getInputStream(tarGzFilename);
    ArchiveEntry tarEntry = tin.getNextEntry();
    String mdFile = null;
    if (new File(untarDir).exists())
    {
      String untarDirPath = new File(untarDir).getCanonicalPath() + File.separator;
      while (tarEntry != null)
      {
        Trace.out("check " + tarEntry.getName());
        if (tarEntry.getName().equals(mdFileName))
        {
          // Adds a trailing separator so the output path can be formed by plain concatenation.
          if (!untarDir.endsWith("" + File.separatorChar))
          {
            untarDir = untarDir + File.separatorChar;
          }
          // create a file with the same name as the tarEntry
          File destPath = new File(untarDir + tarEntry.getName());
          // skip entries that would be written outside the destination directory
          if (!destPath.getCanonicalPath().startsWith(untarDirPath))
          {
            Trace.out("Skipping entry outside destination directory: " + tarEntry.getName());
            tarEntry = tin.getNextEntry();
            continue;
          }
          mdFile = untarDir + tarEntry.getName();
          // check to see if the TarEntry is a directory
          if (!tarEntry.isDirectory())
          {
            FileOutputStream fout = new FileOutputStream(destPath);
            IOUtils.copy(tin, fout);
            fout.close();
          }
          else
          {
            destPath.mkdir();
          }
          // Only the first entry whose name exactly matches is extracted. Null is returned if none
          // matches or the directory is missing.
          break;
        }
        tarEntry = tin.getNextEntry();
      }
      // close tar
      tin.close();
    }
    else
    {
      tin.close();
      Trace.out("That destination directory doesn't exist! " + untarDir);
    }
    Trace.out("meta data file : " + mdFile);
    return mdFile;
  }

  public String getPDBMetaDataFileName(String tarGzFilename) throws IOException
  {
    TarArchiveInputStream tin = getInputStream(tarGzFilename);
    ArchiveEntry tarEntry = tin.getNextEntry();
    String mdFile = null;
    try
    {
      while (tarEntry != null)
      {
        Trace.out("check " + tarEntry.getName());
        // The first entry ending in .xml, in either case, is taken as the metadata file, whether
        // or not it parses.
        if (tarEntry.getName().endsWith(".xml") || tarEntry.getName().endsWith(".XML"))
        {
          Trace.out("meta data file name : " + mdFile);
          return tarEntry.getName();
        }
        tarEntry = tin.getNextEntry();
      }
    }
    finally
    {
      // close tar
      tin.close();
    }
    return mdFile;
  }

  public void loadMetaDataInfo(String tarGzFilename, PluggableDatabaseBean pdbBean) throws IOException
  {
    TarArchiveInputStream tin = getInputStream(tarGzFilename);
    ArchiveEntry tarEntry = tin.getNextEntry();
    try
    {
      while (tarEntry != null)
      {
        Trace.out("check " + tarEntry.getName());
        if (tarEntry.getName().endsWith(".xml") || tarEntry.getName().endsWith(".XML"))
        {
          // Each .xml entry is parsed in turn until one yields at least one datafile; that entry's
          // name is then recorded as the metadata file name.
          loadMetaDataInfo(tin, pdbBean);
          if (pdbBean.getDataFileListFromMDFile().size() > 0)
          {
            pdbBean.m_metaDataFileName = tarEntry.getName();
            break;
          }
        }

        tarEntry = tin.getNextEntry();
      }
    }
    finally
    {
      // close tar
      tin.close();
    }

    if (pdbBean.getDataFileListFromMDFile().size() > 0)
    {
      Trace.out("PDB Meta data loaded successfully");
    }
  }

  public void loadMetaDataInfoFromXML(String fileName, PluggableDatabaseBean pdbBean)
  {
    FileInputStream fin = null;
    try
    {
      fin = new FileInputStream(fileName);
      TarUtil tarUtil = new TarUtil();
      tarUtil.loadMetaDataInfo(fin, pdbBean);
    }
    catch (IOException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    finally
    {
      if (fin != null)
      {
        try
        {
          fin.close();
        }
        catch (IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
  }

  public void loadMetaDataInfo(InputStream tin, PluggableDatabaseBean pdbBean)
  {
    try
    {
      SAXParser parser = new SAXParser();
      ParseManager parseMngr = new ParseManager();
      parseMngr.setElementHandler("tablespace", new PDBInfoParser());
      parser.setContentHandler(parseMngr);
      parser.parse(tin);

      Vector attributeList = parseMngr.getAttributeList();

      Trace.out("attributeList.size() " + attributeList.size());
      // The list is cleared before it is filled, and cleared again on any parse error, so a failed
      // parse always leaves it empty rather than partly filled.
      pdbBean.getDataFileListFromMDFile().clear();
      if (attributeList.size() > 0)
      {
        for (int i = 0; i < attributeList.size(); i++)
        {
          StorageTablespaceBean stb = (StorageTablespaceBean) attributeList.elementAt(i);
          pdbBean.getDataFileListFromMDFile().add(stb);
        }
      }
    }
    catch (Exception e)
    {
      pdbBean.getDataFileListFromMDFile().clear();
      Trace.out(e.getMessage());
      Trace.out(e);
    }
  }

  private TarArchiveInputStream getInputStream(String tarFileName) throws IOException
  {
    // InputStream : input stream is a series of bytes to work with in our
    // program
    InputStream is = new GZIPInputStream(new FileInputStream(tarFileName));
    return new TarArchiveInputStream(is);
  }

  public static void main(String[] args)
  {
    TarUtil tu = new TarUtil();
    try
    {

      Calendar date = Calendar.getInstance();
      System.out.println("Start Time " + date.getTime().getHours() + ":" + date.getTime().getMinutes() + ":"
          + date.getTime().getSeconds());
      String[] pathList = {"/ade/b/3410845902/oracle/oradata/testdb/test.dbf",
          "/ade/b/3410845902/oracle/oradata/testdb/temp01.dbf"};
      tu.createTarGz(pathList, "/scratch/jdoe/result/result.tar.gz");
      date = Calendar.getInstance();
      System.out.println("End   Time " + date.getTime().getHours() + ":" + date.getTime().getMinutes() + ":"
          + date.getTime().getSeconds());
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
