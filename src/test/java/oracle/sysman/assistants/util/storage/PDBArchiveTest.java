/*
 * Packs two datafiles and a PDB metadata XML into a gzipped tar with TarUtil. It then checks that
 * the archive is recognised as a PDB archive and that its metadata is parsed into tablespace and
 * datafile beans, with sizes taken from the XML rather than from the packed file lengths.
 * Extraction is checked twice: once into one directory, and once with a map that sends chosen
 * files to their own directories. Finally the metadata file is extracted and loaded on its own
 * into a fresh bean.
 */
package oracle.sysman.assistants.util.storage;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.assistants.util.TarUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A PDB archive made from files, extracted again, and its metadata XML read into beans. */
class PDBArchiveTest
{
  @TempDir
  Path dir;

  @Test
  void archiveIsMadeExtractedAndItsMetadataRead() throws Exception
  {
    byte[] data = new byte[8192 * 3];
    // One nonzero byte, so the extracted copy is compared against content that is not all zeros.
    data[100] = 42;
    Path system = Files.write(dir.resolve("system01.dbf"), data);
    Path temp = Files.write(dir.resolve("temp01.dbf"), new byte[10]);
    Path xml = Files.writeString(dir.resolve("pdb1.xml"), "<?xml version=\"1.0\"?><PDB><pdbname>PDB1</pdbname>"
        + "<tablespace><name>SYSTEM</name><type>0</type><file><path>/u01/pdb1/system01.dbf</path><afn>9</afn>"
        + "<fileblocks>12800</fileblocks><blocksize>8192</blocksize></file></tablespace>"
        + "<tablespace><name>TEMP</name><type>1</type><file><path>/u01/pdb1/temp01.dbf</path><afn>3</afn>"
        + "<fileblocks>2560</fileblocks><blocksize>8192</blocksize></file></tablespace></PDB>");
    String archive = dir.resolve("pdb1.pdb").toString();
    TarUtil tar = new TarUtil();
    tar.createTarGz(new String[] {system.toString(), temp.toString(), xml.toString()}, archive);

    assertEquals("pdb1.xml", tar.getPDBMetaDataFileName(archive));
    PluggableDatabaseBean pdb = new PluggableDatabaseBean();
    // Besides answering, isValidPDBTar fills in the bean's metadata file name, as the next
    // assertion shows.
    assertTrue(tar.isValidPDBTar(archive, pdb));
    assertEquals("pdb1.xml", pdb.m_metaDataFileName);
    List<StorageTablespaceBean> tablespaces = pdb.getDataFileListFromMDFile();
    assertEquals(2, tablespaces.size());
    StorageTablespaceBean sys = tablespaces.get(0);
    StorageDatafileBean file = sys.getDatafilesList().get(0);
    assertEquals("SYSTEM", sys.getTablespaceName());
    assertFalse(sys.isTemporary());
    assertEquals("/u01/pdb1/system01.dbf", file.getName());
    assertEquals("SYSTEM", file.getTablespace());
    assertEquals("9", file.getFileAFN());
    // The size comes from the XML, not from the 24576-byte packed file: 12800 blocks of 8192 bytes
    // is 104857600 bytes, which is 100 MB.
    assertEquals(100, file.getSize());
    assertTrue(tablespaces.get(1).isTemporary());
    // For TEMP, 2560 blocks of 8192 bytes give 20971520 bytes, which is 20 MB.
    assertEquals(20, tablespaces.get(1).getDatafilesList().get(0).getSize());

    File out = Files.createDirectory(dir.resolve("out")).toFile();
    tar.unTar(archive, out.getPath());
    assertArrayEquals(data, Files.readAllBytes(out.toPath().resolve("system01.dbf")));
    HashMap<String, String> targets = new HashMap<String, String>();
    // The key is the path recorded in the metadata and the value is the target directory; the data
    // directory is not created beforehand.
    targets.put("/u01/pdb1/system01.dbf", dir.resolve("data").toString());
    tar.unTar(archive, targets);
    assertArrayEquals(data, Files.readAllBytes(dir.resolve("data/system01.dbf")));
    // temp01.dbf has no entry in the map, so it is not extracted there.
    assertFalse(Files.exists(dir.resolve("data/temp01.dbf")));
    String md = tar.extractPDBMetaDataFile(archive, "pdb1.xml", out.getPath());
    PluggableDatabaseBean fromXml = new PluggableDatabaseBean();
    tar.loadMetaDataInfoFromXML(md, fromXml);
    assertEquals("TEMP", fromXml.getDataFileListFromMDFile().get(1).getTablespaceName());
  }
}
