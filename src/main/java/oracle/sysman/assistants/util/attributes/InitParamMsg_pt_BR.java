/*
 * Supplies Brazilian Portuguese display text to the standard Java resource-bundle machinery, keyed
 * by numeric strings. Keys 1 to 351 hold help text for database initialization parameters. Most of
 * these entries split into a description, a range of values and a default value, separated by
 * embedded newlines. Keys from 4000 upward hold short category headings. The one static table is
 * the only state: getContents hands it to ListResourceBundle, which turns it into a key lookup the
 * first time any key is requested.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.ListResourceBundle;

/**
 * Because the name ends in the pt_BR suffix, ResourceBundle.getBundle can select this class for a
 * Brazilian Portuguese locale when it is given the matching base name. That lookup needs a public
 * class with a no-argument constructor, and the implicit default constructor provides it. When a
 * key is not found here, lookup moves on to the parent bundle, if one is set. If no bundle in the
 * chain has the key, getString throws MissingResourceException. For example, no row here uses key
 * 280.
 */
public class InitParamMsg_pt_BR extends ListResourceBundle 
                                implements InitParamID
{
  /**
   * ListResourceBundle calls this method when it builds its key map, and that happens lazily on
   * the first lookup. It then answers later lookups from the map rather than calling this method
   * again.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every caller and the bundle's lookup all see the
    // same rows.
    return contents;
  }

  static final Object[][] contents = 
  {

  {
      "1", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que (se definido como TRUE) retorna resultados das views GV$, mesmo que nenhuma inst\u00e2ncia possa ser contatada. Este valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: FALSE | TRUE \nValor Padr\u00e3o: FALSE" },
  {
      "2", "Descri\u00e7\u00e3o: Uma antijun\u00e7\u00e3o retorna linhas que correspondam a uma subconsulta NOT IN. O otimizador verifica se uma antijun\u00e7\u00e3o \u00e9 poss\u00edvel e, se for, processa a subconsulta de acordo com o valor desse par\u00e2metro. \nFaixa de Valores: NESTED_LOOPS | MERGE | HASH \nValor Padr\u00e3o: NESTED_LOOPS" },
  {
      "3", "Descri\u00e7\u00e3o: Uma semijun\u00e7\u00e3o retorna linhas que correspondam a uma subconsulta EXISTS. As semijun\u00e7\u00f5es poder\u00e3o melhorar o desempenho da consulta, caso nenhum \u00edndice tenha sido definido na coluna que restringe a subconsulta. \nFaixa de Valores: NESTED_LOOPS | MERGE | HASH \nValor Padr\u00e3o: NESTED_LOOPS" },
  {
      "4", "Descri\u00e7\u00e3o: Se for maior que zero, o monitoramento de tempo das mensagens na fila ser\u00e1 ativado. Os tempos podem ser usados nas mensagens que especificam propriedades de atraso e expira\u00e7\u00e3o (usado em desenvolvimento de aplica\u00e7\u00f5es). \nFaixa de Valores: 0 - 10 \nValor Padr\u00e3o: 0" },
  {
      "5", "Descri\u00e7\u00e3o: Usado apenas em plataformas UNIX que suportam leituras ass\u00edncronas. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "6", "Descri\u00e7\u00e3o: Usado apenas em plataformas UNIX que suportam grava\u00e7\u00f5es ass\u00edncronas. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "7", "Descri\u00e7\u00e3o: Usado para aumentar o n\u00famero de processos ARCH nas plataformas que n\u00e3o suportam E/S ass\u00edncrona (obsoleto desde a vers\u00e3o 8.1.3). \nFaixa de Valores: 0 - 15 \nValor Padr\u00e3o: 0" },
  {
      "8", "Descri\u00e7\u00e3o: Cada conex\u00e3o SYSDBA ou INTERNAL com o banco de dados gera um arquivo de auditoria neste diret\u00f3rio (somente para UNIX). \nFaixa de Valores: Qualquer nome de diret\u00f3rio v\u00e1lido \nValor Padr\u00e3o: ORACLE_HOME/rdbms/audit" },
  {
      "9", "Descri\u00e7\u00e3o: Ativa ou desativa a auditoria do banco de dados. Em um banco de dados Oracle que foi migrado para auditoria unificada, a defini\u00e7\u00e3o desse par\u00e2metro n\u00e3o tem efeito. \nFaixa de Valores: none | os | db [, extended] | xml [, extended]  \nValor Padr\u00e3o: none" },
  {
      "10", "Descri\u00e7\u00e3o: Especifica se o otimizador considera ou n\u00e3o um caminho de acesso de bitmap quando uma tabela tem apenas \u00edndices em \u00e1rvore B comuns. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "11", "Descri\u00e7\u00e3o: Se o dump das informa\u00e7\u00f5es de SGA deve ser efetuado em um arquivo central gerado (para UNIX). \nFaixa de Valores: FULL | PARTIAL \nValor Padr\u00e3o: FULL" },
  {
      "12", "Descri\u00e7\u00e3o: Especifica o caminho de arquivo (diret\u00f3rio ou disco) em que os arquivos de rastreamento s\u00e3o gravados para os processos em segundo plano (LGWR, DBW n etc.) durante as opera\u00e7\u00f5es Oracle. Define tamb\u00e9m o local do arquivo de alerta do banco de dados que registra eventos e mensagens significativos. \nFaixa de Valores: Qualquer nome de diret\u00f3rio v\u00e1lido. \nValor Padr\u00e3o: ORACLE_HOME/rdbms/log (depende do sistema operacional)" },
  {
      "13", "Descri\u00e7\u00e3o: Um par\u00e2metro do Recovery Manager usado para controlar o n\u00famero de escravos de E/S usados por canal por um comando de backup, c\u00f3pia ou restaura\u00e7\u00e3o. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 - 15 (recomenda-se um valor abaixo de 7). \nValor Padr\u00e3o: 0" },
  {
      "14", "Descri\u00e7\u00e3o: Um par\u00e2metro do Recovery Manager que determina se \u00e9 usado o processo do servidor ou um escravo de E/S adicional para ler ou gravar em fita. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "15", "Descri\u00e7\u00e3o: Especifica a quantidade de mem\u00f3ria usada para mesclar bitmaps recuperados de uma varredura de faixa do \u00edndice. \nFaixa de Valores: Depende do sistema \nValor Padr\u00e3o: 1MB " },
  {
      "16", "Descri\u00e7\u00e3o: Um valor TRUE permite a designa\u00e7\u00e3o de dados mesmo que o tamanho da origem seja maior que o do destino (compat\u00edvel com SQL92). \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "17", "Descri\u00e7\u00e3o: O tamanho do pool de manuten\u00e7\u00e3o (alocado de DB_BLOCK_BUFFERS). O objetivo \u00e9 reter objetos na mem\u00f3ria para reduzir a E/S. \nFaixa de Valores: Um valor de string espec\u00edfico (ex. buffers:400, lru_latches:3). \nValor Padr\u00e3o: Nenhum" },
  {
      "18", "Descri\u00e7\u00e3o: O tamanho do pool de reciclagem (alocado de DB_BLOCK_BUFFERS). O objetivo \u00e9 reutilizar a mem\u00f3ria eliminando os objetos ap\u00f3s o uso. \nFaixa de Valores: Um valor de string espec\u00edfico (ex.: buffers:50, lru_latches:1). \nValor Padr\u00e3o: Nenhum" },
  {
      "19", "Descri\u00e7\u00e3o: Determina o n\u00famero m\u00e1ximo de blocos de tabelas que ser\u00e3o lidos no buffer cache de uma inst\u00e2ncia (ou de v\u00e1rias inst\u00e2ncias do Banco de Dados de Cluster). Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Qualquer n\u00famero. \nValor Padr\u00e3o: 0.1*DB_BLOCK_BUFFERS " },
  {
      "20", "Descri\u00e7\u00e3o: N\u00famero de bytes utilizados para Opera\u00e7\u00f5es de E/S. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0.4. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "21", "Descri\u00e7\u00e3o: Inicia o processo CKPT em segundo plano para atualiza\u00e7\u00e3o de cabe\u00e7alhos de arquivos de dados durante um checkpoint (em vez de usar um processo LGWR). Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "22", "Descri\u00e7\u00e3o: O n\u00famero de registros undo processados ao mesmo tempo ao reverter uma transa\u00e7\u00e3o. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Qualquer n\u00famero. \nValor Padr\u00e3o: 20" },
  {
      "23", "Descri\u00e7\u00e3o: Esse par\u00e2metro controla se os cursores abertos e armazenados no cache da mem\u00f3ria por PL/SQL s\u00e3o fechados automaticamente a cada COMMIT. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "24", "Descri\u00e7\u00e3o: Um valor que determina o site do ponto de commit em uma transa\u00e7\u00e3o distribu\u00edda. \nFaixa de Valores: 0-255  \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "329", "Descri\u00e7\u00e3o: Defina CLUSTER_DATABASE como TRUE para ativar a op\u00e7\u00e3o Real Application Clusters. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "330", "Descri\u00e7\u00e3o: O n\u00famero de inst\u00e2ncias atualmente configuradas como parte do banco de dados do cluster. \u00c9 usado para dimensionar estruturas SGA que dependem do n\u00famero de inst\u00e2ncias configuradas. Definir esse par\u00e2metro adequadamente melhorar\u00e1 o uso da mem\u00f3ria do SGA. Diversos par\u00e2metros s\u00e3o calculados com o uso desse n\u00famero. \nFaixa de Valores: Qualquer valor diferente de zero. \nValor Padr\u00e3o: 1" },
  {
      "331", "Descri\u00e7\u00e3o: Interconex\u00f5es adicionais dispon\u00edveis para uso em ambientes do Real Application Clusters. Esse par\u00e2metro deve ser definido quando uma \u00fanica interconex\u00e3o \u00e9 insuficiente para atender aos requisitos de largura de banda do banco de dados de cluster. Se esse par\u00e2metro n\u00e3o for definido, o Oracle preservar\u00e1 a sem\u00e2ntica atual que determina a interconex\u00e3o apropriada para comunica\u00e7\u00e3o entre n\u00f3s do Oracle9i Real Application Clusters. \nFaixa de Valores: Um ou mais endere\u00e7os IP, separados por v\u00edrgula. \nValor Padr\u00e3o: NONE" },
  {
      "25", "Descri\u00e7\u00e3o: Permite que voc\u00ea use uma nova release, e ao mesmo tempo garante a retrocompatibilidade com uma release anterior. \nFaixa de Valores: O padr\u00e3o \u00e9 a release atual. \nValor Padr\u00e3o: Depende da release" },
  {
      "26", "Descri\u00e7\u00e3o: Semelhante ao par\u00e2metro COMPATIBLE, exceto pelo fato de que o banco de dados poder\u00e1 n\u00e3o ser capaz de se recuperar se for utilizada uma vers\u00e3o anterior. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: O padr\u00e3o \u00e9 a release atual. \nValor Padr\u00e3o: Depende da release." },
  {
      "27", "Descri\u00e7\u00e3o: Ativa ou desativa a mesclagem de view complexa. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "28", "Descri\u00e7\u00e3o: O per\u00edodo m\u00ednimo (em dias) durante o qual os registros da se\u00e7\u00e3o reutiliz\u00e1vel do arquivo de controle devem ser mantidos. \nFaixa de Valores: 0 - 365 \nValor Padr\u00e3o: 7 " },
  {
      "29", "Descri\u00e7\u00e3o: Especifica um ou mais nomes de arquivos de controle. A Oracle recomenda o uso de v\u00e1rios arquivos em diferentes dispositivos ou o espelhamento de arquivos do SO. \nFaixa de Valores: 1 a 8 nomes de arquivo (com nomes de caminho). \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "30", "Descri\u00e7\u00e3o: O nome de diret\u00f3rio que especifica o local do dump central (para UNIX). \nFaixa de Valores: Qualquer nome de diret\u00f3rio v\u00e1lido. \nValor Padr\u00e3o: ORACLE_HOME/dbs" },
  {
      "31", "Descri\u00e7\u00e3o: O n\u00famero de CPUs dispon\u00edveis para o Oracle (usado para calcular outros valores de par\u00e2metro). N\u00e3o altere esse valor. \nFaixa de Valores: 0 a ilimitado. \nValor Padr\u00e3o: Definido automaticamente pelo Oracle" },
  {
      "32", "Descri\u00e7\u00e3o: CREATE_BITMAP_AREA_SIZE especifica a quantidade de mem\u00f3ria alocada para cria\u00e7\u00e3o de \u00edndice de bitmap. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 8 MB " },
  {
      "33", "Descri\u00e7\u00e3o: Determina se as \u00e1reas SQL compartilhadas ser\u00e3o mantidas no pool compartilhado ou eliminadas dele conforme o vencimento enquanto houver um cursor fazendo refer\u00eancia a elas. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE (vencido)" },
  {
      "34", "Descri\u00e7\u00e3o: O n\u00famero de blocos Oracle no buffer cache. Esse par\u00e2metro afeta significativamente o tamanho total da SGA para uma inst\u00e2ncia. \nFaixa de Valores: 4 - Depende do sistema operacional. \nValor Padr\u00e3o: 32768 " },
  {
      "35", "Descri\u00e7\u00e3o: O n\u00famero m\u00e1ximo de blocos que o processo de grava\u00e7\u00e3o do banco de dados gravar\u00e1 em um lote durante um checkpoint. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 - derivado. \nValor Padr\u00e3o: 8" },
  {
      "36", "Descri\u00e7\u00e3o: Usado para controlar se haver\u00e1 ou n\u00e3o verifica\u00e7\u00e3o da exist\u00eancia de danos nos blocos gerenciados da transa\u00e7\u00e3o. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "37", "Descri\u00e7\u00e3o: Especifica se DBWn, ARCH e SQL*loader calculam ou confirmam somas de verifica\u00e7\u00e3o de cada bloco de dados lido ou gravado. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "38", "Descri\u00e7\u00e3o: Especifica o n\u00famero de buffers extras que podem ser adicionados ao buffer cache ao armazenar estat\u00edsticas na tabela X$KCBRBH. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 - depende da capacidade de mem\u00f3ria do sistema. \nValor Padr\u00e3o: 0 (Deve ser zero para opera\u00e7\u00e3o normal)" },
  {
      "39", "Descri\u00e7\u00e3o: Especifica o limite superior do n\u00famero de conjuntos de latch LRU. S\u00f3 aumente esse valor se as aus\u00eancias forem superiores a 3% em V$LATCH. \nFaixa de Valores: 1 - o n\u00famero de CPUs (7.3) ou 1 - o n\u00famero de CPUs (8.0+), \nValor Padr\u00e3o: CPU_COUNT/2" },
  {
      "40", "Descri\u00e7\u00e3o: Se TRUE, as estat\u00edsticas ser\u00e3o armazenadas na tabela X$KCBCBH para medir o efeito da redu\u00e7\u00e3o de buffers no buffer cache. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "41", "Descri\u00e7\u00e3o: O n\u00famero de buffers que podem estar sujos no buffer cache. Estima o n\u00famero de blocos que s\u00e3o lidos durante a recupera\u00e7\u00e3o. \nFaixa de Valores: 1000 at\u00e9 o tamanho do buffer cache (0 n\u00e3o limita buffers sujos). \nValor Padr\u00e3o: Todos os buffers do buffer cache " },
  {
      "42", "Descri\u00e7\u00e3o: O tamanho (em bytes) de um bloco de banco de dados Oracle. Esse valor \u00e9 definido na cria\u00e7\u00e3o do banco de dados e n\u00e3o pode ser alterado depois. \nFaixa de Valores: 1024 - 65536 (depende do sistema operacional). \nValor Padr\u00e3o: 2048 (depende do sistema operacional)" },
  {
      "43", "Descri\u00e7\u00e3o: Especifica a extens\u00e3o para um nome de banco de dados (ex.: US.DBDOMAIN.EXAMPLE). Recomendado para a cria\u00e7\u00e3o de nomes de bancos de dados exclusivos em um dom\u00ednio. \nFaixa de Valores: Qualquer string separada por ponto e contendo at\u00e9 128 caracteres. \nValor Padr\u00e3o: WORLD" },
  {
      "44", "Descri\u00e7\u00e3o: O n\u00famero de blocos de banco de dados usados para fazer backup, restaurar ou direcionar opera\u00e7\u00f5es de E/S de leitura e grava\u00e7\u00e3o de caminho. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 64" },
  {
      "45", "Descri\u00e7\u00e3o: O n\u00famero m\u00e1ximo de blocos lidos durante uma opera\u00e7\u00e3o de E/S que envolve uma varredura sequencial completa. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 8" },
  {
      "46", "Descri\u00e7\u00e3o: Converte o nome de um novo arquivo de dados do banco de dados principal em um nome de arquivo do banco de dados em stand-by. \nFaixa de Valores: Um par de diret\u00f3rio e nome de arquivo principal/stand-by v\u00e1lido. \nValor Padr\u00e3o: Nenhum" },
  {
      "47", "Descri\u00e7\u00e3o: O n\u00famero de grava\u00e7\u00f5es simult\u00e2neas (lotes) para cada arquivo de banco de dados quando gravado por DBWR. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 1 - 24 \nValor Padr\u00e3o: 4" },
  {
      "48", "Descri\u00e7\u00e3o: Converte o nome de um novo arquivo de dados do banco de dados principal em um nome de arquivo do banco de dados em stand-by. Esse valor foi substitu\u00eddo por DB_FILE_NAME_CONVERT na vers\u00e3o 8.0.3.\nFaixa de Valores: Um par de diret\u00f3rio e nome de arquivo principal/stand-by v\u00e1lido. \nValor Padr\u00e3o: Nenhum" },
  {
      "49", "Descri\u00e7\u00e3o: O n\u00famero m\u00e1ximo de arquivos de banco de dados que podem ser abertos para este banco de dados. \nFaixa de Valores: MAXDATAFILES - depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional (200 no Solaris)" },
  {
      "50", "Descri\u00e7\u00e3o: Um identificador de banco de dados que deve corresponder ao nome especificado na instru\u00e7\u00e3o CREATE DATABASE. \nFaixa de Valores: Qualquer nome v\u00e1lido de at\u00e9 8 caracteres. \nValor Padr\u00e3o: Nenhum (mas deve ser especificado)" },
  {
      "51", "Descri\u00e7\u00e3o: O n\u00famero inicial de processos de grava\u00e7\u00e3o do banco de dados para uma inst\u00e2ncia. Esse valor foi substitu\u00eddo por DB_WRITER_PROCESSES na vers\u00e3o 8.0.3. \nFaixa de Valores: 1 - 10 \nValor Padr\u00e3o: 1" },
  {
      "52", "Descri\u00e7\u00e3o: O n\u00famero inicial de processos de grava\u00e7\u00e3o do banco de dados para uma inst\u00e2ncia. Se for usado DBWR_IO_SLAVES, somente uma grava\u00e7\u00e3o de banco de dados ser\u00e1 utilizada. \nFaixa de Valores: 1 - 10 \nValor Padr\u00e3o: 1" },
  {
      "53", "Descri\u00e7\u00e3o: Se os links de banco de dados devem usar senhas criptografadas na conex\u00e3o com outros Servidores Oracle. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "54", "Descri\u00e7\u00e3o: O n\u00famero de escravos de E/S usados pelo processo DBW0. O processo DBW0 e seus escravos sempre gravam em disco. \nFaixa de Valores: 0 - depende do sistema operacional. \nValor Padr\u00e3o: 0" },
  {
      "55", "Descri\u00e7\u00e3o: Quando definido como TRUE, a limpeza de bloco de logs n\u00e3o ocorre no momento do commit - ocorrer\u00e1 na pr\u00f3xima vez que o bloco for acessado. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "56", "Descri\u00e7\u00e3o: Uma maior efici\u00eancia pode ser obtida para transa\u00e7\u00f5es discretas usando um mecanismo de rollback mais r\u00e1pido. No entanto, muitas regras impedem o uso dessas transa\u00e7\u00f5es. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "57", "Descri\u00e7\u00e3o: Controla se a E/S em arquivos de dados, arquivos de controle e arquivos de log s\u00e3o ass\u00edncronas (isto \u00e9, os processos substituem as solicita\u00e7\u00f5es de E/S e CPU durante varreduras de tabela). S\u00f3 altere esse par\u00e2metro se a sua plataforma suportar E/S ass\u00edncrona em disco.\nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "58", "Descri\u00e7\u00e3o: O tempo em segundos durante o qual as transa\u00e7\u00f5es distribu\u00eddas aguardar\u00e3o os recursos bloqueados. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 1 a ilimitado. \nValor Padr\u00e3o: 60 segundos " },
  {
      "59", "Descri\u00e7\u00e3o: O tempo dispon\u00edvel para restabelecer a comunica\u00e7\u00e3o com uma conex\u00e3o remota depois que uma transa\u00e7\u00e3o distribu\u00edda falha. Valores maiores diminuem o tempo para reconex\u00e3o, mas consomem recursos locais por um per\u00edodo mais longo (obsoleto desde a vers\u00e3o 8.1.3). \nFaixa de Valores: 0 - 1800 segundos. \nValor Padr\u00e3o : 200 segundos" },
  {
      "60", "Descri\u00e7\u00e3o: O n\u00famero m\u00e1ximo de transa\u00e7\u00f5es distribu\u00eddas das quais um banco de dados pode participar ao mesmo tempo. Diminua esse valor para falhas de rede absurdamente altas que causam muitas transa\u00e7\u00f5es duvidosas. \nFaixa de Valores: 0 - valor do par\u00e2metro TRANSACTIONS. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "61", "Descri\u00e7\u00e3o: O n\u00famero m\u00e1ximo de bloqueios de tabela obtidos por todos os usu\u00e1rios. \u00c9 necess\u00e1rio um bloqueio de DML para cada tabela submetida a uma opera\u00e7\u00e3o DML. Por exemplo, tr\u00eas usu\u00e1rios modificando duas tabelas requer um valor igual a seis. \nFaixa de Valores: 0 ou 20 a ilimitado. \nValor Padr\u00e3o: 4 * TRANSACTIONS (Derivado) " },
  {
      "62", "Descri\u00e7\u00e3o: Um enfileiramento permite que processos simult\u00e2neos compartilhem recursos. Por exemplo, o Oracle permite que um processo bloqueie uma tabela no modo de compartilhamento e outro no modo de atualiza\u00e7\u00e3o de compartilhamento. \nFaixa de Valores: 10 a 65535 (7.3) ou 10 a Ilimitado (8.1). \nValor Padr\u00e3o: Derivado (Adequado se o valor for maior que DML_LOCKS + 20)" },
  {
      "63", "Descri\u00e7\u00e3o: Indica o Dom\u00ednio Enterprise ao qual o servidor pertence (para Seguran\u00e7a de Usu\u00e1rio Global). As Atribui\u00e7\u00f5es Enterprise do servidor ser\u00e3o procuradas nesse dom\u00ednio do servi\u00e7o de diret\u00f3rio. \nFaixa de Valores: Todos os valores do formato de Nome Distinto X.500. \nValor Padr\u00e3o: Nenhum" },
  {
      "64", "Descri\u00e7\u00e3o: Usado pela equipe dos Servi\u00e7os de Suporte Oracle para depurar o sistema. Geralmente, n\u00e3o deve ser alterado. \nFaixa de Valores: N\u00e3o dispon\u00edvel. \nValor Padr\u00e3o: Nenhum" },
  {
      "65", "Descri\u00e7\u00e3o: Um par\u00e2metro interno que geralmente n\u00e3o deve ser modificado. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "66", "Descri\u00e7\u00e3o: Especifica o n\u00famero de E/Ss que devem ser necess\u00e1rias durante a recupera\u00e7\u00e3o de falha ou da inst\u00e2ncia. Esse valor oferece controle mais preciso da dura\u00e7\u00e3o da recupera\u00e7\u00e3o do que o DB_BLOCK_MAX_DIRTY_TARGET. \nFaixa de Valores: 0 desativa os limites de recupera\u00e7\u00e3o de E/S ou 1000 para todos os buffers do cache. \nValor Padr\u00e3o: Todos os buffers do cache" },
  {
      "67", "Descri\u00e7\u00e3o: Ativa ou desativa varreduras completas e r\u00e1pidas de \u00edndice. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "68", "Descri\u00e7\u00e3o: Determina o n\u00famero m\u00e1ximo de processos ao executar rollback paralelo. \u00c9 \u00fatil em sistemas onde a maioria das transa\u00e7\u00f5es \u00e9 demorada. \nFaixa de Valores: FALSE | LOW | HIGH \nValor Padr\u00e3o: LOW (2 * CPU_COUNT)" },
  {
      "69", "Descri\u00e7\u00e3o: A data que SYSDATE retorna. Isso \u00e9 \u00fatil para testes em que uma data fixa, e n\u00e3o a data do sistema, deve sempre ser retornada. Use aspas duplas ou nenhuma. N\u00e3o use aspas simples. \nFaixa de Valores: AAAA-MM-DD-HH24:MI:SS (ou o formato de data Oracle padr\u00e3o). \nValor Padr\u00e3o: NULL" },
  {
      "70", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que, se definido como TRUE, diminui o tempo de recupera\u00e7\u00e3o, impedindo todas as outras atividades de disco. Esse valor pode deixar o banco de dados indispon\u00edvel por per\u00edodos mais longos. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: Se algum arquivo de dados usar bloqueios detalhados, o padr\u00e3o ser\u00e1 TRUE. Se algum arquivo de dados usar bloqueios hash, o padr\u00e3o ser\u00e1 FALSE." },
  {
      "71", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que determina o n\u00famero de bloqueios PCM que abrangem blocos de dados na SGA. O valor \u00e9 arredondado para o n\u00famero principal mais pr\u00f3ximo. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: 1 a ilimitado (limitado pela mem\u00f3ria e pelo sistema operacional). \nValor Padr\u00e3o: 0" },
  {
      "72", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que determina o intervalo de tempo que o servidor aguarda (em cent\u00e9simos de segundo) antes de gravar um bloco cheio no disco. Isso poder\u00e1 diminuir a conten\u00e7\u00e3o de inst\u00e2ncia e otimizar o acesso a blocos de uma inst\u00e2ncia. \nFaixa de Valores: Qualquer n\u00famero inteiro positivo (0 desativa o recurso). \nValor Padr\u00e3o: 10" },
  {
      "73", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que controla o mapeamento de bloqueios de gerenciamento de cache paralelo PCM (Parallel Cache Management) em arquivos de dados. \n Sintaxe: GC_FILES_TO_LOCKS = '{file_list=lock_count[!blocks][R][EACH][:...]' \nValor Padr\u00e3o: NULL" },
  {
      "74", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que determina o n\u00famero de bloqueios a serem especificados para blocos de grupos de free list de uma inst\u00e2ncia. Se houver conten\u00e7\u00e3o entre as duas inst\u00e2ncias que compartilham o mesmo grupo de free list, certifique-se de que cada inst\u00e2ncia tenha seu pr\u00f3prio grupo de freelist ou altere esse par\u00e2metro. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0.5. \nFaixa de Valores: 0 a ilimitado. \nValor Padr\u00e3o : 5 vezes o valor de GC_SEGMENTS" },
  {
      "75", "Descri\u00e7\u00e3o: O n\u00famero de latches para o processo de bloqueio (DFS). \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 0 (2 na vers\u00e3o 8.0.5)" },
  {
      "76", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que determina o n\u00famero de processos de bloqueio em segundo plano (de LCK0 a LCK9) para uma inst\u00e2ncia. Aumente o valor se a taxa de solicita\u00e7\u00e3o de bloqueio distribu\u00eddo saturar os processos de bloqueio. (As solicita\u00e7\u00f5es de bloqueio s\u00e3o ass\u00edncronas, mas uma solicita\u00e7\u00e3o permanece bloqueada at\u00e9 que o bloqueio possa ser concedido). Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 1 a 10 ou 0 para uma \u00fanica inst\u00e2ncia sendo executada no modo exclusivo. \nValor Padr\u00e3o: 1 (ignorado quando o banco de dados \u00e9 montado no modo exclusivo)" },
  {
      "77", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que especifica se ser\u00e3o usados elementos de bloqueio que podem ser liberados para alocar espa\u00e7o para bloqueios detalhados. O valor m\u00e1ximo \u00e9 imposto apenas pelas restri\u00e7\u00f5es de mem\u00f3ria.  \nFaixa de Valores: 50 ou mais. \nValor Padr\u00e3o: Valor de DB_BLOCK_BUFFERS" },
  {
      "78", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que especifica o n\u00famero de bloqueios distribu\u00eddos para cada bloco de segmento de rollback modificado simultaneamente. Os bloqueios for\u00e7am a inst\u00e2ncia a gravar blocos de segmentos de rollback no disco quando outra inst\u00e2ncia precisa de uma vers\u00e3o consistente com leitura de um bloco. \nSyntax: GC_ROLLBACK_LOCKS = '{rs_list=lock_count[!blocks][R][EACH][:...]' \nValor Padr\u00e3o: '0-128=32!8REACH'" },
  {
      "79", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que determina o n\u00famero m\u00e1ximo de segmentos de rollback adquiridos por todas as inst\u00e2ncias, incluindo o segmento de rollback SYSTEM. Defina um valor mais alto para permitir inst\u00e2ncias adicionais ou segmentos de rollback que possam ser adicionados no futuro. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: 0 a (GC_ROLLBACK_SEGMENTS * (GC_ROLLBACK_LOCKS + 1 )) \nValor Padr\u00e3o: 20 (ignorado quando o banco de dados \u00e9 montado no modo exclusivo)" },
  {
      "80", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que reserva bloqueios distribu\u00eddos que cont\u00eam entradas de rollback para transa\u00e7\u00f5es nos tablespaces que ficaram off-line. Aumente o valor se houver mais de duas inst\u00e2ncias nas quais os tablespaces ficam off-line enquanto as transa\u00e7\u00f5es est\u00e3o sendo executadas. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 20 (ignorado quando o banco de dados \u00e9 montado no modo exclusivo)" },
  {
      "81", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que determina o n\u00famero m\u00e1ximo de segmentos que podem ter atividades de gerenciamento de espa\u00e7o executadas simultaneamente. Se as tabelas obtiverem novas extens\u00f5es frequentemente, aumente o valor para tr\u00eas vezes o n\u00famero de tabelas estendidas simultaneamente. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 10 (ignorado quando o banco de dados \u00e9 montado no modo exclusivo)" },
  {
      "82", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que determina o n\u00famero m\u00e1ximo de tablespaces em um Banco de Dados de Cluster que podem ser alterados de off-line para on-line (e vice-versa) ao mesmo tempo. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 5 (ignorado quando o banco de dados \u00e9 montado no modo exclusivo)" },
  {
      "83", "Descri\u00e7\u00e3o: Especifica se um link de banco de dados precisa ter o mesmo nome do banco de dados ao qual ele se conecta. Quando FALSE, nenhuma verifica\u00e7\u00e3o \u00e9 executada. Para conven\u00e7\u00f5es de nomenclatura consistentes no processamento distribu\u00eddo, defina esse par\u00e2metro como TRUE. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "84", "Descri\u00e7\u00e3o: Relevante para opera\u00e7\u00f5es de execu\u00e7\u00e3o paralela e para instru\u00e7\u00f5es DML ou DDL. Especifica a quantidade m\u00e1xima de mem\u00f3ria, em bytes, a ser usada para jun\u00e7\u00f5es hash. Consulte o manual Concepts espec\u00edfico da vers\u00e3o do banco de dados Oracle para obter mais informa\u00e7\u00f5es. \nFaixa de Valores: 0 at\u00e9 o valor dependente do sistema operacional. \nValor Padr\u00e3o: Derivado: 2 * o valor do par\u00e2metro SORT_AREA_SIZE" },
  {
      "85", "Descri\u00e7\u00e3o: Se definido como TRUE, o otimizador considerar\u00e1 as jun\u00e7\u00f5es hash ao calcular o m\u00e9todo de jun\u00e7\u00e3o mais eficiente. A Oracle recomenda um valor TRUE para aplica\u00e7\u00f5es de data warehousing. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "86", "Descri\u00e7\u00e3o: Especifica quantos blocos sequenciais uma jun\u00e7\u00e3o hash l\u00ea e grava em uma E/S. O valor \u00e9 sempre inferior ao tamanho m\u00e1ximo de E/S do sistema operacional expresso como blocos Oracle (MAX_IO_SIZE / DB_BLOCK_SIZE). O Oracle calcula o valor para cada consulta usando a f\u00f3rmula R / M <= Po2(M/C). \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende da consulta. Exibido como 0" },
  {
      "87", "Descri\u00e7\u00e3o: Especifica o endere\u00e7o inicial no runtime da \u00e1rea global do sistema SGA (System Global Area). \u00c9 ignorado nas plataformas que especificam o endere\u00e7o inicial da SGA no momento do link. Em plataformas de 64 bits, use esse par\u00e2metro para especificar 32 bits de ordem superior e ordem inferior. Quando n\u00e3o \u00e9 definido, o padr\u00e3o \u00e9 um local espec\u00edfico da plataforma. \nFaixa de Valores: Qualquer valor de n\u00famero inteiro. \nValor Padr\u00e3o: 0" },
  {
      "88", "Descri\u00e7\u00e3o: Ativa ou desativa o registro autom\u00e1tico de agentes HS (Servi\u00e7os Heterog\u00eaneos). Quando ativado, ocorre o upload das informa\u00e7\u00f5es para o dicion\u00e1rio de dados a fim de diminuir o overhead nas conex\u00f5es subsequentes atrav\u00e9s do mesmo agente. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "89", "Descri\u00e7\u00e3o: Usado para incorporar outros arquivos de par\u00e2metro no arquivo de par\u00e2metro atual. Voc\u00ea pode incluir esse par\u00e2metro v\u00e1rias vezes, em linhas distintas, em um \u00fanico arquivo de par\u00e2metro, mas h\u00e1 um limite de tr\u00eas n\u00edveis de aninhamento. \nFaixa de Valores: Qualquer nome v\u00e1lido de arquivo de par\u00e2metro (a sintaxe \u00e9 IFILE = parameter_file_name). \nValor Padr\u00e3o: NULL" },
  {
      "90", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que designa a inst\u00e2ncia atual para um determinado grupo, usando uma lista separada por v\u00edrgula. Os grupos de inst\u00e2ncias s\u00e3o usados na aloca\u00e7\u00e3o de escravos de consulta para opera\u00e7\u00f5es paralelas. \nFaixa de Valores: uma string de nomes de grupo, separados por v\u00edrgula. \nValor Padr\u00e3o: NULL" },
  {
      "91", "Descri\u00e7\u00e3o: Especifica o conjunto de n\u00f3s no qual essa inst\u00e2ncia deve ser executada. Esse valor tornou-se obsoleto desde a vers\u00e3o 8.1. \nFaixa de Valores: O nome de uma m\u00e1quina no seu ambiente. \nValor Padr\u00e3o: NULL" },
  {
      "92", "Descri\u00e7\u00e3o: Identifica uma inst\u00e2ncia de banco de dados de forma exclusiva quando v\u00e1rias inst\u00e2ncias compartilham nomes de servi\u00e7os comuns. N\u00e3o confunda INSTANCE_NAME com o SID, que na verdade identifica de forma exclusiva a mem\u00f3ria compartilhada de inst\u00e2ncias em um host. \nFaixa de Valores: qualquer caractere alfanum\u00e9rico. \nValor Padr\u00e3o: O SID do banco de dados" },
  {
      "93", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que designa um n\u00famero exclusivo para mapear a inst\u00e2ncia para um grupo de free list pertencente a um objeto de banco de dados criado com o par\u00e2metro de armazenamento FREELIST GROUPS. Use esse valor na cl\u00e1usula INSTANCE da instru\u00e7\u00e3o ALTER TABLE ... ALLOCATE EXTENT para alocar dinamicamente extens\u00f5es para essa inst\u00e2ncia. \nFaixa de Valores: 1 a MAX_INSTANCES (especificado na cria\u00e7\u00e3o do banco de dados). \nValor Padr\u00e3o: O n\u00famero mais baixo dispon\u00edvel (depende da ordem de inicializa\u00e7\u00e3o de inst\u00e2ncia e dos valores de INSTANCE_NUMBER designados a outras inst\u00e2ncias)" },
  {
      "94", "Descri\u00e7\u00e3o: Especifica a quantidade m\u00e1xima de mem\u00f3ria, em bytes, disponibilizada a um programa Java que est\u00e1 em execu\u00e7\u00e3o no servidor. Armazena o estado Java de uma chamada do banco de dados para outra. Quando o estado Java de dura\u00e7\u00e3o de uma sess\u00e3o do usu\u00e1rio ultrapassa esse valor, a sess\u00e3o \u00e9 encerrada com uma falha de mem\u00f3ria insuficiente. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 0" },
  {
      "95", "Descri\u00e7\u00e3o: Especifica o tamanho, em bytes, da mem\u00f3ria do pool Java, que armazena representa\u00e7\u00f5es de mem\u00f3ria compartilhada de m\u00e9todos Java e defini\u00e7\u00f5es de classe, al\u00e9m de objetos Java migrados para o espa\u00e7o de sess\u00e3o Java no fim da chamada. Consulte o Java Developer's Guide espec\u00edfico da vers\u00e3o do banco de dados Oracle para obter mais informa\u00e7\u00f5es. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "96", "Descri\u00e7\u00e3o: Especifica um 'limite vari\u00e1vel', em bytes, da mem\u00f3ria Java usada em uma sess\u00e3o Java. Se o estado Java da dura\u00e7\u00e3o de uma sess\u00e3o do usu\u00e1rio estiver usando muita mem\u00f3ria, o Oracle gerar\u00e1 um aviso e gravar\u00e1 uma mensagem nos arquivos de rastreamento. \nFaixa de Valores: 0 a 4 GB \nValor Padr\u00e3o: 0" },
  {
      "97", "Descri\u00e7\u00e3o: Relevante apenas em ambientes replicados. Esse valor especifica, em segundos, a frequ\u00eancia com que cada processo SNPn em segundo plano da inst\u00e2ncia \u00e9 ativado. \nFaixa de Valores: 1 a 3600 \nValor Padr\u00e3o: 60" },
  {
      "98", "Descri\u00e7\u00e3o: Especifica se as conex\u00f5es de rede devem ser mantidas entre a execu\u00e7\u00e3o de jobs. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "99", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de escravos de job por inst\u00e2ncia que podem ser criados para a execu\u00e7\u00e3o de jobs DBMS_JOB e de jobs Oracle Scheduler (DBMS_SCHEDULER). O DBMS_JOB e o Oracle Scheduler compartilham o mesmo coordenador de job e os mesmos escravos de job, e eles s\u00e3o controlados pelo par\u00e2metro JOB_QUEUE_PROCESSES. \n Se seu valor for definido como 0, os jobs DBMS_JOB e Oracle Scheduler n\u00e3o ser\u00e3o executados na inst\u00e2ncia.\n Se for definido como um valor na faixa de 1 a 1000, os jobs DBMS_JOB jobs e Oracle Scheduler ser\u00e3o executados. \nFaixa de Valores: 0 a 1000 \nValor Padr\u00e3o: 1000" },
  {
      "100", "Descri\u00e7\u00e3o: Especifica o tamanho m\u00ednimo de aloca\u00e7\u00e3o do pool grande. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 16 KB (M\u00ednimo) a 64 MB (M\u00e1ximo). \nValor Padr\u00e3o: 16 KB" },
  {
      "101", "Descri\u00e7\u00e3o: Especifica o tamanho do heap de aloca\u00e7\u00e3o do pool grande, que \u00e9 usado pelo Servidor Compartilhado para mem\u00f3ria de sess\u00e3o, execu\u00e7\u00e3o paralela de buffers de mensagens e backup e recupera\u00e7\u00e3o RMAN de buffers de E/S de disco. \nFaixa de Valores: 600 K (m\u00ednimo); >= 20000 M (o m\u00e1ximo \u00e9 espec\u00edfico do sistema operacional). \nValor Padr\u00e3o: 0, a n\u00e3o ser que seja configurada execu\u00e7\u00e3o paralela ou DBWR_IO_SLAVES" },
  {
      "102", "Descri\u00e7\u00e3o: Especifica o n\u00famero de escravos de E/S utilizados quando o processo LGWR grava em disco (sempre atrav\u00e9s do cache do sistema operacional). Os escravos de E/S simulam E/S ass\u00edncrona em plataformas com pouco ou nenhum suporte ass\u00edncrono. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 at\u00e9 o valor dependente do sistema. \nValor Padr\u00e3o: 0" },
  {
      "103", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de sess\u00f5es de usu\u00e1rio simult\u00e2neas permitidas ao mesmo tempo. Quando esse limite \u00e9 atingido, somente usu\u00e1rios com o privil\u00e9gio RESTRICTED SESSION podem se conectar ao servidor. Todos os outros usu\u00e1rios recebem uma mensagem de advert\u00eancia indicando que o sistema atingiu a capacidade m\u00e1xima. \nFaixa de Valores: 0 at\u00e9 o n\u00famero de licen\u00e7as de sess\u00e3o. \nValor Padr\u00e3o: 0" },
  {
      "104", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de usu\u00e1rios que voc\u00ea pode criar no banco de dados. O licenciamento de uso de sess\u00e3o simult\u00e2neo e o licenciamento de usu\u00e1rio n\u00e3o devem estar ambos ativados. O LICENSE_MAX_SESSIONS ou o LICENSE_MAX_USERS, ou ambos, devem ser zero. \nFaixa de Valores: 0 at\u00e9 o n\u00famero de licen\u00e7as de usu\u00e1rio. \nValor Padr\u00e3o: 0" },
  {
      "105", "Descri\u00e7\u00e3o: Especifica um limite de advert\u00eancia sobre o n\u00famero de sess\u00f5es de usu\u00e1rios simult\u00e2neas. Quando esse limite \u00e9 atingido, usu\u00e1rios adicionais podem se conectar, mas uma mensagem \u00e9 gravada no arquivo ALERT. Os usu\u00e1rios que se conectam com o privil\u00e9gio RESTRICTED SESSION recebem uma mensagem de advert\u00eancia informando que o sistema est\u00e1 se aproximando de sua capacidade m\u00e1xima. \nFaixa de Valores: 0 a LICENSE_MAX_SESSIONS \nValor Padr\u00e3o: 0" },
  {
      "106", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que especifica o n\u00famero de bloqueios configurados para o gerenciador de bloqueios. O n\u00famero de bloqueios pode ser representado pela equa\u00e7\u00e3o L = R + (R*(N - 1))/N, onde R \u00e9 o n\u00famero de recursos, N \u00e9 o n\u00famero total de n\u00f3s e L \u00e9 o n\u00famero total de bloqueios. \nFaixa de Valores: 512 (m\u00ednimo); o m\u00e1ximo depende do sistema operacional. \nValor Padr\u00e3o: 12000" },
  {
      "107", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que representa o valor do par\u00e2metro PROCESSES, mais o n\u00famero m\u00e1ximo de inst\u00e2ncias. Observe que as configura\u00e7\u00f5es de processos s\u00e3o feitas por inst\u00e2ncia do gerenciador de bloqueios. \nFaixa de Valores: 36 (m\u00ednimo); PROCESSES + MAX_INSTANCES + fator de seguran\u00e7a (m\u00e1ximo). \nValor Padr\u00e3o: 64 + o n\u00famero m\u00e1ximo de inst\u00e2ncias suportadas na porta" },
  {
      "108", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que controla o n\u00famero de recursos que podem ser bloqueados por cada inst\u00e2ncia do gerenciador de bloqueios. O valor especificado deve ser menor que 2 * DML_LOCKS, mais um overhead de cerca de 20 bloqueios. \nFaixa de Valores: 256 (m\u00ednimo); o m\u00e1ximo depende do sistema operacional. \nValor Padr\u00e3o: 6000" },
  {
      "109", "Descri\u00e7\u00e3o: Uma lista de endere\u00e7os do Oracle Net que identifica inst\u00e2ncias do banco de dados na mesma m\u00e1quina que os listeners do Oracle Net. As inst\u00e2ncias e os dispatchers s\u00e3o registrados no listener para permitir conex\u00f5es com o cliente. Esse par\u00e2metro substitui os par\u00e2metros MTS_LISTENER_ADDRESS e MTS_MULTIPLE_LISTENERS, que se tornaram obsoletos desde a vers\u00e3o 8.1. \nFaixa de Valores: Uma lista de endere\u00e7os v\u00e1lidos do Oracle Net. \nValor Padr\u00e3o: (ADDRESS_LIST=(Address=(Protocol=TCP)(Host=localhost)(Port=1521)) (Address=(Protocol=IPC)(Key=DBname)))" },
  {
      "110", "Descri\u00e7\u00e3o: Especifica o namespace que o gerenciador de bloqueio distribu\u00eddo, DLM (Distributed Lock Manager), usa para gerar nomes de bloqueio. Talvez seja necess\u00e1rio defini-lo se houver um banco de dados stand-by ou clone com o mesmo nome no mesmo cluster. \nFaixa de Valores: At\u00e9 oito caracteres; nenhum caractere especial \u00e9 permitido. \nValor Padr\u00e3o: NULL" },
  {
      "111", "Descri\u00e7\u00e3o: Usado para bloquear toda a SGA na mem\u00f3ria f\u00edsica. Esse valor \u00e9 ignorado nas plataformas que n\u00e3o o suportam. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "112", "Descri\u00e7\u00e3o: Usado para bloquear \u00e1reas espec\u00edficas de toda a SGA na mem\u00f3ria f\u00edsica. \u00c9 ignorado nas plataformas que n\u00e3o o suportam. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Espec\u00edfico do sistema operacional. \n Valor Padr\u00e3o: Espec\u00edfico do sistema operacional" },
  {
      "113", "Descri\u00e7\u00e3o: Especifica o tamanho de cada buffer de arquivamento, em blocos redo log (blocos do sistema operacional). Esse par\u00e2metro, com LOG_ARCHIVE_BUFFERS, pode ajustar o arquivamento para que ele seja executado t\u00e3o rapidamente quanto necess\u00e1rio, mas n\u00e3o t\u00e3o r\u00e1pido a ponto de reduzir o desempenho do sistema. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 1 at\u00e9 Espec\u00edfico do sistema operacional. \nValor Padr\u00e3o: Espec\u00edfico do sistema operacional" },
  {
      "114", "Descri\u00e7\u00e3o: Especifica o n\u00famero de buffers a serem alocados para arquivamento. Esse par\u00e2metro, com LOG_ARCHIVE_BUFFER_SIZE, pode ajustar o arquivamento para que ele seja executado t\u00e3o rapidamente quanto necess\u00e1rio, sem prejudicar o desempenho do sistema. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Espec\u00edfico do sistema operacional. \nValor Padr\u00e3o: Espec\u00edfico do sistema operacional" },
  {
      "115", "Descri\u00e7\u00e3o: Aplic\u00e1vel apenas se o banco de dados estiver em execu\u00e7\u00e3o no modo ARCHIVELOG, ou se voc\u00ea estiver recuperando um banco de dados pelos redo logs arquivados. Na vers\u00e3o 8.1 Enterprise Edition, o LOG_ARCHIVE_DEST_n deve ser usado em seu lugar. \nFaixa de Valores: Uma string NULL ou qualquer caminho ou nome de dispositivo v\u00e1lido, exceto parti\u00e7\u00f5es brutas. \nValor Padr\u00e3o: NULL" },
  {
      "116", "Descri\u00e7\u00e3o: O primeiro de cinco destinos locais (especifique LOCATION) ou remotos (especifique SERVICE) onde os arquivos redo log de arquivamento podem ser duplicados. Esse par\u00e2metro \u00e9 v\u00e1lido apenas nos bancos de dados oracle8i Enterprise Edition ou acima. \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service |LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValor Padr\u00e3o: NULL" },
  {
      "117", "Descri\u00e7\u00e3o: O segundo de cinco destinos locais (especifique LOCATION) ou remotos (especifique SERVICE) onde os arquivos redo log de arquivamento podem ser duplicados. Esse par\u00e2metro \u00e9 v\u00e1lido apenas nos bancos de dados oracle8i Enterprise Edition ou acima. \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service |LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValor Padr\u00e3o: NULL" },
  {
      "118", "Descri\u00e7\u00e3o: O terceiro de cinco destinos locais (especifique LOCATION) ou remotos (especifique SERVICE) onde os arquivos redo log de arquivamento podem ser duplicados. Esse par\u00e2metro \u00e9 v\u00e1lido apenas nos bancos de dados oracle8i Enterprise Edition ou acima. \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service |LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValor Padr\u00e3o: NULL" },
  {
      "119", "Descri\u00e7\u00e3o: O quarto de cinco destinos locais (especifique LOCATION) ou remotos (especifique SERVICE) onde os arquivos redo log de arquivamento podem ser duplicados. Esse par\u00e2metro \u00e9 v\u00e1lido apenas nos bancos de dados oracle8i Enterprise Edition ou acima. \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service |LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValor Padr\u00e3o: NULL" },
  {
      "120", "Descri\u00e7\u00e3o: O quinto de cinco destinos locais (especifique LOCATION) ou remotos (especifique SERVICE) onde os arquivos redo log de arquivamento podem ser duplicados. Esse par\u00e2metro \u00e9 v\u00e1lido apenas nos bancos de dados oracle8i Enterprise Edition ou acima. \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service |LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValor Padr\u00e3o: NULL" },
  {
      "121", "Descri\u00e7\u00e3o: Especifica o estado de disponibilidade dos par\u00e2metros de destino de log arquivado correspondente (LOG_ARCHIVE_DEST_1 somente). Se ativado, o destino do log ser\u00e1 arquivado. Se adiado, o destino ser\u00e1 exclu\u00eddo das opera\u00e7\u00f5es de arquivamento at\u00e9 ser reativado. \nFaixa de Valores: ENABLE | DEFER \nValor Padr\u00e3o: ENABLE" },
  {
      "122", "Descri\u00e7\u00e3o: Especifica o estado de disponibilidade dos par\u00e2metros de destino de log arquivado correspondente (LOG_ARCHIVE_DEST_2 somente). Se ativado, o destino do log ser\u00e1 arquivado. Se adiado, o destino ser\u00e1 exclu\u00eddo das opera\u00e7\u00f5es de arquivamento at\u00e9 ser reativado. \nFaixa de Valores: ENABLE | DEFER \nValor Padr\u00e3o: ENABLE" },
  {
      "123", "Descri\u00e7\u00e3o: Especifica o estado de disponibilidade dos par\u00e2metros de destino de log arquivado correspondente (LOG_ARCHIVE_DEST_3 somente). Se ativado, o destino do log ser\u00e1 arquivado. Se adiado, o destino ser\u00e1 exclu\u00eddo das opera\u00e7\u00f5es de arquivamento at\u00e9 ser reativado. \nFaixa de Valores: ENABLE | DEFER \nValor Padr\u00e3o: ENABLE" },
  {
      "124", "Descri\u00e7\u00e3o: Especifica o estado de disponibilidade dos par\u00e2metros de destino de log arquivado correspondente (LOG_ARCHIVE_DEST_4 somente). Se ativado, o destino do log ser\u00e1 arquivado. Se adiado, o destino ser\u00e1 exclu\u00eddo das opera\u00e7\u00f5es de arquivamento at\u00e9 ser reativado. \nFaixa de Valores: ENABLE | DEFER \nValor Padr\u00e3o: ENABLE" },
  {
      "125", "Descri\u00e7\u00e3o: Especifica o estado de disponibilidade dos par\u00e2metros de destino de log arquivado correspondente (LOG_ARCHIVE_DEST_5 somente). Se ativado, o destino do log ser\u00e1 arquivado. Se adiado, o destino ser\u00e1 exclu\u00eddo das opera\u00e7\u00f5es de arquivamento at\u00e9 ser reativado. \nFaixa de Valores: ENABLE | DEFER \nValor Padr\u00e3o: ENABLE" },
  {
      "126", "Descri\u00e7\u00e3o: Especifica um segundo destino de arquivamento diferente de LOG_ARCHIVE_DEST. Esse par\u00e2metro foi substitu\u00eddo pelo LOG_ARCHIVE_DEST_n no Oracle8i Enterprise Edition. \nFaixa de Valores: Uma string NULL ou qualquer caminho ou nome de dispositivo v\u00e1lido, exceto parti\u00e7\u00f5es brutas. \nValor Padr\u00e3o: NULL" },
  {
      "127", "Descri\u00e7\u00e3o: O LOG_ARCHIVE_FORMAT \u00e9 \u00fatil apenas quando o banco de dados est\u00e1 no modo ARCHIVELOG. \u00c9 usada uma string de texto com vari\u00e1veis %s (n\u00famero da sequ\u00eancia de log) e %t (n\u00famero do thread) para especificar um nome de arquivo exclusivo para arquivos de redo log arquivados. Essa string \u00e9 anexada ao par\u00e2metro LOG_ARCHIVE_DEST. \nFaixa de Valores: Qualquer nome de arquivo v\u00e1lido. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "128", "Descri\u00e7\u00e3o: Especifica o n\u00famero de processos ARCH necess\u00e1rios. Esse valor ser\u00e1 avaliado na inicializa\u00e7\u00e3o da inst\u00e2ncia, se LOG_ARCHIVE_START = TRUE, ou quando o processo ARCH for chamado via SQL*Plus ou sintaxe SQL. \nFaixa de Valores: Qualquer n\u00famero inteiro de 1 a 10 inclusive. \nValor Padr\u00e3o: 1" },
  {
      "129", "Descri\u00e7\u00e3o: Define o n\u00famero m\u00ednimo de destinos no qual o arquivo de log deve ser copiado para que possa ser substitu\u00eddo. Esse valor deve ser maior ou igual ao n\u00famero de destinos MANDATORY em LOG_ARCHIVE_DEST_n. \nFaixa de Valores: 1 a 5 (restrito a 1 a 2 quando usado com LOG_ARCHIVE_DEST e LOG_ARCHIVE_DUPLEX_DEST). \nValor Padr\u00e3o: 1" },
  {
      "130", "Descri\u00e7\u00e3o: Aplic\u00e1vel somente quando o banco de dados est\u00e1 no modo ARCHIVELOG. Ele especifica se os redo logs ser\u00e3o copiados de forma manual ou autom\u00e1tica. O valor recomendado \u00e9 TRUE, que executa o arquivamento autom\u00e1tico; caso contr\u00e1rio, ser\u00e1 necess\u00e1ria a interven\u00e7\u00e3o manual usando o comando ALTER SYSTEM ARCHIVE LOG ... para evitar que a inst\u00e2ncia seja interrompida. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "131", "Descri\u00e7\u00e3o: Especifica se cada bloco de redo log ter\u00e1 uma soma de verifica\u00e7\u00e3o calculada antes de ser gravado no log atual (se o par\u00e2metro COMPATIBILITY >= 7.2.0). S\u00f3 defina esse par\u00e2metro como TRUE sob a orienta\u00e7\u00e3o da equipe dos Servi\u00e7os de Suporte Oracle para diagnosticar problemas de dados corrompidos. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "132", "Descri\u00e7\u00e3o: Especifica a quantidade de mem\u00f3ria, em bytes, que \u00e9 usada para entradas de redo no buffer antes de serem gravadas em um arquivo de redo log pelo LGWR. As entradas de redo mant\u00eam um registro de altera\u00e7\u00f5es feitas em blocos de banco de dados. Os valores acima de 65536 poder\u00e3o reduzir a E/S do arquivo de redo log, especialmente em sistemas com transa\u00e7\u00f5es longas ou numerosas. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: M\u00e1ximo de 500 K ou 128 K * CPU_COUNT, o que for maior" },
  {
      "133", "Descri\u00e7\u00e3o: Especifica o n\u00famero de blocos do SO, n\u00e3o blocos do banco de dados, que devem ser gravados em um arquivo de redo log antes que um checkpoint ocorra. Os checkpoints sempre ocorrer\u00e3o em uma altern\u00e2ncia de log independentemente desse valor. Um valor mais baixo pode reduzir o tempo necess\u00e1rio para recupera\u00e7\u00e3o de inst\u00e2ncia, mas poder\u00e1 causar atividade de disco em excesso. \nFaixa de Valores: ilimitado (especifique 0 para desativar o par\u00e2metro). \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "134", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de segundos antes que outro checkpoint ocorra. A especifica\u00e7\u00e3o de um valor 0 para o timeout desativa os checkpoints baseados em tempo. Um valor mais baixo pode reduzir o tempo de recupera\u00e7\u00e3o de inst\u00e2ncia, mas poder\u00e1 causar atividade de disco em excesso. \nFaixa de Valores: 0 a ilimitado. \nValor Padr\u00e3o: 1800 segundos" },
  {
      "135", "Descri\u00e7\u00e3o: Permite que as informa\u00e7\u00f5es de checkpoint sejam registradas no arquivo de alerta. Esse par\u00e2metro \u00e9 \u00fatil para determinar se os checkpoints est\u00e3o ocorrendo na frequ\u00eancia desejada. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "136", "Descri\u00e7\u00e3o: Converte um nome de arquivo de log do banco de dados principal no caminho e nome de arquivo equivalentes do banco de dados stand-by. Quando um arquivo de log \u00e9 adicionado ao banco de dados principal, um arquivo correspondente deve estar no banco de dados stand-by. Este par\u00e2metro foi substitu\u00eddo pelo LOG_FILE_NAME_CONVERT no Oracle8. \nFaixa de Valores: Qualquer caminho/nome de arquivo v\u00e1lido com o formato ''caminho/nome do arquivo de log principal'',''caminho/nome do arquivo de log em stand-by'' \nValor Padr\u00e3o: NULL" },
  {
      "137", "Descri\u00e7\u00e3o: Converte um nome de arquivo de log do banco de dados principal no caminho e nome de arquivo equivalentes do banco de dados stand-by. Quando um arquivo de log \u00e9 adicionado ao banco de dados principal, um arquivo correspondente deve estar no banco de dados stand-by. Esse par\u00e2metro substitui o par\u00e2metro LOG_FILE_NAME_CONVERT no Oracle7. \nFaixa de Valores: Qualquer caminho/nome de arquivo v\u00e1lido com o formato \"caminho/nome do arquivo de log principal\",\"caminho/nome do arquivo de log stand-by\" \nValor Padr\u00e3o: NULL" },
  {
      "138", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de arquivos redo log que podem ser abertos pela inst\u00e2ncia. Tamb\u00e9m fornece um limite superior para os n\u00fameros de grupo que podem ser especificados ao emitir comandos relacionados a log. A redu\u00e7\u00e3o do valor pode diminuir o tamanho da SGA. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 2 a 255 (o m\u00ednimo deve ser MAXLOGFILES*MAXLOGMEMBERS) \nValor Padr\u00e3o: 255" },
  {
      "139", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de latches de c\u00f3pias de redo buffer dispon\u00edveis para grava\u00e7\u00e3o de entradas de log simultaneamente. Para obter um bom desempenho em sistemas multiprocessadores, use duas vezes mais o n\u00famero de latches de c\u00f3pias redo que CPUs. Para um sistema com processador \u00fanico, defina como zero. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 (sem latches de c\u00f3pias redo) a ilimitado. \nValor Padr\u00e3o: CPU_COUNT" },
  {
      "140", "Descri\u00e7\u00e3o: Especifica o tamanho m\u00e1ximo de uma grava\u00e7\u00e3o de buffer de log, em bytes, executada pelo latch de aloca\u00e7\u00e3o de redo. Um tamanho maior que esse chamar\u00e1 uma grava\u00e7\u00e3o de latch de c\u00f3pia de redo buffer se LOG_SIMULTANEOUS_COPIES >= 0. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "141", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que especifica o tempo m\u00e1ximo (em cent\u00e9simos de segundo) permitido antes que o SCN (System Change Number) mantido na SGA de uma inst\u00e2ncia seja atualizado pelo LGWR. Este \u00e9 um par\u00e2metro de desempenho que raramente dever\u00e1 ser alterado, j\u00e1 que o SCN pode n\u00e3o ser atualizado de maneira oportuna. \nFaixa de Valores: 0 - 90000 \nValor Padr\u00e3o: 700" },
  {
      "142", "Descri\u00e7\u00e3o: Especifica o tamanho m\u00e1ximo de cada arquivo de rastreamento. Altere esse limite se voc\u00ea achar que os arquivos de rastreamento ocupar\u00e3o muito espa\u00e7o. Especifique UNLIMITED se os arquivos de dump puderem ser t\u00e3o grandes quanto permite o sistema operacional. \nFaixa de Valores: 0 a ilimitado (pode ser seguido por um 'K' ou 'M') \nValor Padr\u00e3o: 10000 blocos" },
  {
      "143", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de atribui\u00e7\u00f5es de banco de dados que um usu\u00e1rio pode ativar, incluindo subatribui\u00e7\u00f5es. O n\u00famero real de atribui\u00e7\u00f5es que um usu\u00e1rio pode ativar \u00e9 2 mais o valor de MAX_ENABLED_ROLES, porque cada usu\u00e1rio tem duas atribui\u00e7\u00f5es adicionais, PUBLIC e sua pr\u00f3pria atribui\u00e7\u00e3o. \nFaixa de Valores: 0 - 148 \nValor Padr\u00e3o: 20" },
  {
      "144", "Descri\u00e7\u00e3o: Especifica o tamanho m\u00e1ximo do cache de segmentos de rollback na SGA. O n\u00famero especificado significa o n\u00famero m\u00e1ximo de segmentos de rollback que podem ser mantidos on-line (isto \u00e9, com o status de INUSE) simultaneamente por uma inst\u00e2ncia. \nFaixa de Valores: 2 - 65535 \nValor Padr\u00e3o: max(30, TRANSACTIONS/TRANSACTIONS_PER_ROLLBACK_SEGMENT)" },
  {
      "145", "Descri\u00e7\u00e3o: Controla o n\u00famero de ramifica\u00e7\u00f5es em uma transa\u00e7\u00e3o distribu\u00edda. A defini\u00e7\u00e3o de MAX_TRANSACTION_BRANCHES com um valor menor reduz um pouco a mem\u00f3ria de pool compartilhada de acordo com MAX_TRANSACTION_BRANCHES * DISTRIBUTED_TRANSACTIONS * 72 bytes. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 1 - 32 \nValor Padr\u00e3o: 8" },
  {
      "146", "Descri\u00e7\u00e3o: Define o n\u00famero e o tipo de dispatchers para configurar um ambiente compartilhado usando um Servidor Compartilhado. V\u00e1rias op\u00e7\u00f5es podem ser especificadas para esse par\u00e2metro; desse modo, \u00e9 recomend\u00e1vel consultar o Administrator's Guide e o Oracle Net Administrator's Guide espec\u00edficos da vers\u00e3o do banco de dados Oracle para obter mais informa\u00e7\u00f5es. Um exemplo de valor de string seria ''(PROTOCOL=TCP)(DISPATCHERS=3)''. \nFaixa de Valores: Especifica\u00e7\u00e3o v\u00e1lida de par\u00e2metros. \nValor Padr\u00e3o: NULL" },
  {
      "147", "Descri\u00e7\u00e3o: Especifica a configura\u00e7\u00e3o de listener para o Servidor Compartilhado. O processo de Listener requer um endere\u00e7o de listening de solicita\u00e7\u00f5es de conex\u00e3o para cada protocolo de rede usado no sistema. Cada entrada deve ter um valor distinto adjacente, a menos que MTS_MULTIPLE_LISTENERS=TRUE. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3 \nSintaxe: (ADDRESS=(PROTOCOL=tcp)(HOST=myhost)(PORT=7002)) \nValor Padr\u00e3o: NULL" },
  {
      "148", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de processos de dispatcher que podem ser executados simultaneamente em um ambiente de Servidor Compartilhado. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Se houver dispatchers configurados, o padr\u00e3o ser\u00e1 5 ou o n\u00famero de dispatchers configurados, o que for maior." },
  {
      "149", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de processos de servidor compartilhado que podem ser executados simultaneamente em um ambiente de Servidor Compartilhado. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 20" },
  {
      "150", "Descri\u00e7\u00e3o: Especifica se os v\u00e1rios endere\u00e7os de listener s\u00e3o informados com entradas individuais ou uma string ADDRESS_LIST. Quando TRUE, o par\u00e2metro MTS_LISTENER_ADDRESS pode ser especificado como: \n   (ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(PORT=5000)(HOST=zeus)) \n                 (ADDRESS=(PROTOCOL=decnet)(OBJECT=outa)(NODE=zeus)) \nEsse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "151", "Descri\u00e7\u00e3o: Especifica o tamanho da amostra utilizado para calcular estat\u00edsticas de taxa de dispatcher. A quantidade de mem\u00f3ria usada \u00e9 de aproximadamente o tamanho da amostra * 8 bytes. Um exemplo de sintaxe seria MTS_RATE_LOG_SIZE=(IN_CONNECTS=4) (TOTAL_BUFFERS=32)(DEFAULTS=16). Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS |  CLIENT_BUFFERS | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS \nValor Padr\u00e3o: 10 para cada valor especificado" },
  {
      "152", "Descri\u00e7\u00e3o: Especifica a escala na qual as estat\u00edsticas de taxa do dispatcher s\u00e3o reportadas. Os valores s\u00e3o especificados em cent\u00e9simos de segundo. Um exemplo da sintaxe seria MTS_RATE_SCALE=''EVENT_LOOPS=6000)'', que significa que estat\u00edsticas de loops de eventos ser\u00e3o reportadas a cada minuto. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS |  CLIENT_BUFFERS | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS \nValor Padr\u00e3o: 10 para cada valor especificado." },
  {
      "153", "Descri\u00e7\u00e3o: Especifica o n\u00famero de processos do servidor a serem criados para um ambiente de Servidor Compartilhado quando uma inst\u00e2ncia \u00e9 iniciada. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 1" },
  {
      "154", "Descri\u00e7\u00e3o: Um par\u00e2metro do Servidor Compartilhado que especifica um nome de servi\u00e7o exclusivo registrado em um dispatcher para estabelecer conex\u00f5es com o banco de dados. Para conectar-se ao banco de dados mesmo que n\u00e3o haja um dispatcher dispon\u00edvel, defina um valor de igual para o nome da inst\u00e2ncia. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: 0" },
  {
      "155", "Descri\u00e7\u00e3o: Especifica qual sistema de calend\u00e1rio o Oracle usa para formatos de data. Por exemplo, se NLS_CALENDAR estiver definido como 'Japon\u00eas Imperial', o formato de data ser\u00e1 'E AA-MM-DD' e a data ser\u00e1 15 de maio de 1997; o SYSDATE ser\u00e1 exibido como 'H 09-05-15'. \nFaixa de Valores: H\u00e9gira \u00c1rabe, H\u00e9gira Ingl\u00eas, Gregoriano, Japon\u00eas Imperial, Persa, Rep\u00fablica da China Oficial, Tai Buda. \nValor Padr\u00e3o: Gregoriano" },
  {
      "156", "Descri\u00e7\u00e3o: Evita o inc\u00f4modo processo de usar NLS_SORT em instru\u00e7\u00f5es SQL. Normalmente, a compara\u00e7\u00e3o na cl\u00e1usula WHERE \u00e9 bin\u00e1ria mas, para compara\u00e7\u00e3o lingu\u00edstica, a fun\u00e7\u00e3o NLSSORT \u00e9 necess\u00e1ria. O NLS_COMP pode ser usado para indicar que as compara\u00e7\u00f5es devem ser lingu\u00edsticas de acordo com o par\u00e2metro de sess\u00e3o NLS_SORT. \nFaixa de Valores: Qualquer string de caracteres v\u00e1lida de 10 bytes, conforme especificado no National Language Support Guide espec\u00edfico da vers\u00e3o do banco de dados Oracle. \nValor Padr\u00e3o: BINARY  " },
  {
      "157", "Descri\u00e7\u00e3o: Especifica a string a ser usada como s\u00edmbolo de moeda local para o elemento de formato num\u00e9rico L. O valor padr\u00e3o desse par\u00e2metro \u00e9 determinado por NLS_TERRITORY. \nFaixa de Valores: Qualquer string de caracteres v\u00e1lida de 10 bytes, conforme especificado no National Language Support Guide espec\u00edfico da vers\u00e3o do banco de dados Oracle. \nValor Padr\u00e3o: Derivado de NLS_TERRITORY" },
  {
      "158", "Descri\u00e7\u00e3o: Especifica o formato de data padr\u00e3o a ser usado com as fun\u00e7\u00f5es TO_CHAR e TO_DATE. O valor padr\u00e3o desse par\u00e2metro \u00e9 determinado por NLS_TERRITORY. O valor desse par\u00e2metro pode ser qualquer m\u00e1scara de formato de data v\u00e1lida entre aspas duplas. Por exemplo: \"MMM/DD/AAAA\". \nFaixa de Valores: Qualquer m\u00e1scara de formato de data v\u00e1lida que n\u00e3o exceda um tamanho fixo. \nValor Padr\u00e3o: Derivado" },
  {
      "159", "Descri\u00e7\u00e3o: Especifica o idioma para a grafia de nomes de dia e m\u00eas, al\u00e9m de abrevia\u00e7\u00f5es de data (AM, PM, AD, BC). O valor padr\u00e3o desse par\u00e2metro \u00e9 o idioma especificado por NLS_LANGUAGE. \nFaixa de Valores: Qualquer valor NLS_LANGUAGE v\u00e1lido. \nValor Padr\u00e3o: O valor de NLS_LANGUAGE" },
  {
      "160", "Descri\u00e7\u00e3o: Usado para substituir o s\u00edmbolo de moeda duplo padr\u00e3o definido em NLS_TERRITORY. O s\u00edmbolo de moeda duplo padr\u00e3o \u00e9 usado quando esse par\u00e2metro n\u00e3o est\u00e1 definido; caso contr\u00e1rio, uma nova sess\u00e3o ser\u00e1 iniciada com seu valor como s\u00edmbolo de moeda duplo. \nFaixa de Valores: Qualquer nome de formato v\u00e1lido. \nValor Padr\u00e3o: S\u00edmbolo de moeda duplo" },
  {
      "161", "Descri\u00e7\u00e3o: Especifica a string a ser usada como s\u00edmbolo de moeda internacional para o elemento de formato num\u00e9rico C. O valor padr\u00e3o desse par\u00e2metro \u00e9 determinado por NLS_TERRITORY. \nFaixa de Valores: Qualquer valor NLS_TERRITORY v\u00e1lido. \nValor Padr\u00e3o: Derivado de NLS_TERRITORY" },
  {
      "162", "Descri\u00e7\u00e3o: Especifica o idioma padr\u00e3o do banco de dados, que \u00e9 usado para mensagens, nomes de dia e m\u00eas, s\u00edmbolos para AD, BC, AM e PM, e o mecanismo de classifica\u00e7\u00e3o padr\u00e3o. Ingl\u00eas americano, franc\u00eas e japon\u00eas s\u00e3o exemplos de idiomas suportados. \nFaixa de Valores: Qualquer nome de idioma v\u00e1lido. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "163", "Descri\u00e7\u00e3o: Especifica os caracteres a serem usados como separador de grupo e decimal. O separador de grupo \u00e9 o caractere que separa grupos de inteiros (como milhares, milh\u00f5es etc.). O decimal separa a parte inteira de um n\u00famero da parte decimal. O formato \u00e9 <decimal_character><group_separator>. \nFaixa de Valores: Qualquer caractere de byte \u00fanico, exceto '+', '-', '<', '>' \nValor Padr\u00e3o: Derivado de NLS_TERRITORY" },
  {
      "164", "Descri\u00e7\u00e3o : Especifica a sequ\u00eancia de intercala\u00e7\u00e3o para consultas ORDER BY. Nas classifica\u00e7\u00f5es bin\u00e1rias, essa sequ\u00eancia de intercala\u00e7\u00e3o se baseia no valor num\u00e9rico. Nas classifica\u00e7\u00f5es lingu\u00edsticas, \u00e9 necess\u00e1rio uma varredura de tabela completa para intercalar os dados na ordem da classifica\u00e7\u00e3o lingu\u00edstica definida. \nFaixa de Valores: BINARY ou nome de defini\u00e7\u00e3o lingu\u00edstica v\u00e1lido. \nValor Padr\u00e3o: Derivado de NLS_LANGUAGE" },
  {
      "165", "Descri\u00e7\u00e3o: Especifica as conven\u00e7\u00f5es de nomenclatura para numera\u00e7\u00e3o de dia e semana, formato de data padr\u00e3o, caractere decimal padr\u00e3o e separador de grupo, al\u00e9m dos s\u00edmbolos padr\u00e3o de moeda local e ISO. Os territ\u00f3rios suportados incluem Am\u00e9rica, Fran\u00e7a e Jap\u00e3o. Consulte o National Language Support Guide espec\u00edfico da vers\u00e3o do banco de dados Oracle para ver todos os territ\u00f3rios. \nFaixa de Valores: Qualquer nome de territ\u00f3rio v\u00e1lido. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "166", "Descri\u00e7\u00e3o: Especifica um valor de string que define o padr\u00e3o para o tipo de dados TIME que cont\u00e9m os campos de data/hora HOUR, MINUTE e SECOND. \nSintaxe: TIME '09:26:50' (Armazena valor como 7 bytes). \nValor Padr\u00e3o: Derivado de NLS_TERRITORY" },
  {
      "167", "Descri\u00e7\u00e3o: Especifica um par de valores (UTC,TZD) que define o padr\u00e3o para o tipo de dados TIME WITH TIME ZONE que cont\u00e9m os campos de data/hora HOUR, MINUTE, SECOND, TIMEZONE_HOUR e TIMEZONE_MINUTE. UTC \u00e9 a hora universal, e TZD, o fuso hor\u00e1rio local. \nSintaxe: TIME '09:26:50.20+ 02:00' (Armazena valor como 9 bytes). \nValor Padr\u00e3o: Derivado de NLS_TERRITORY " },
  {
      "168", "Descri\u00e7\u00e3o: Semelhante a NLS_TIME_FORMAT, mas define o padr\u00e3o para o tipo de dados TIMESTAMP que armazena os valores YEAR, MONTH e DAY de uma data, bem como os valores HOUR, MINUTE e SECOND de hor\u00e1rio. \nSintaxe: TIMESTAMP '1997-01-31 09:26:50.10' (Armazena valor como 11 bytes). \nValor Padr\u00e3o: Derivado de NLS_TERRITORY" },
  {
      "169", "Descri\u00e7\u00e3o: Semelhante a NLS_TIME_TZ_FORMAT, onde um par de valores especifica o padr\u00e3o para os dados de TIMESTAMP que armazena os valores YEAR, MONTH e DAY de uma data, bem como os valores HOUR, MINUTE e SECOND de hor\u00e1rio, bem como TIMEZONE_HOUR e TIMEZONE_MINUTE. \nSintaxe: TIMESTAMP '1997- 01- 31 09:26:50+ 02: 00' (Armazena valor como 13 bytes). \nValor Padr\u00e3o: Derivado de NLS_TERRITORY" },
  {
      "170", "Descri\u00e7\u00e3o: Usado principalmente para migra\u00e7\u00e3o do Oracle7 para Oracle8i. Se TRUE, os privil\u00e9gios SYSTEM, como SELECT ANY TABLE, n\u00e3o limitar\u00e3o o acesso aos objetos do esquema SYS (comportamento do Oracle7). Se FALSE, os usu\u00e1rios poder\u00e3o acessar apenas os objetos do esquema SYS quando SELECT_CATALOG_ROLE, EXECUTE_CATALOG_ROLE ou DELETE_CATALOG_ROLE for concedido. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "171", "Descri\u00e7\u00e3o: Especifica o percentual do tamanho do cache ideal que o cache de objetos de sess\u00e3o pode atingir al\u00e9m do tamanho ideal; o tamanho m\u00e1ximo \u00e9 igual ao tamanho ideal mais o produto desse percentual e o tamanho ideal. Quando o tamanho do cache exceder esse limite, o sistema tentar\u00e1 reduzi-lo ao tamanho considerado ideal. \nFaixa de Valores: 0% ao valor m\u00e1ximo que depende do sistema operacional. \nValor Padr\u00e3o: 10%" },
  {
      "172", "Descri\u00e7\u00e3o: Especifica o tamanho ao qual o cache de objetos de sess\u00e3o \u00e9 reduzido quando o tamanho do cache excede o valor m\u00e1ximo. \nFaixa de Valores: 10 K ao valor m\u00e1ximo que depende do sistema operacional. \nValor Padr\u00e3o: 100 K" },
  {
      "173", "Descri\u00e7\u00e3o: Especifica um valor para o diret\u00f3rio home GMS. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3 \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "174", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de cursores abertos (\u00e1reas de contexto) que uma sess\u00e3o pode ter ao mesmo tempo, e restringe o tamanho do cache de cursores PL/SQL que o PL/SQL usa para evitar nova an\u00e1lise de instru\u00e7\u00f5es reexecutadas por um usu\u00e1rio. Defina esse valor alto o suficiente para evitar que suas aplica\u00e7\u00f5es fiquem sem cursores abertos. \nFaixa de Valores: 1 at\u00e9 o limite do sistema operacional \nValor Padr\u00e3o: 64" },
  {
      "175", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de conex\u00f5es simult\u00e2neas abertas com bancos de dados remotos em uma sess\u00e3o. O valor deve ser igual ou maior que o n\u00famero de bancos de dados mencionados em uma \u00fanica instru\u00e7\u00e3o SQL que fa\u00e7a refer\u00eancia a v\u00e1rios bancos de dados, de modo que todos possam estar abertos para executar a instru\u00e7\u00e3o. \nFaixa de Valores: 0 - 255 (Se for 0, n\u00e3o ser\u00e1 permitida nenhuma transa\u00e7\u00e3o distribu\u00edda). \nValor Padr\u00e3o: 4" },
  {
      "176", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de conex\u00f5es abertas migr\u00e1veis para Aplica\u00e7\u00f5es XA. As transa\u00e7\u00f5es XA usam conex\u00f5es abertas migr\u00e1veis, para que as conex\u00f5es sejam armazenadas no cache ap\u00f3s o commit de uma transa\u00e7\u00e3o. As transa\u00e7\u00f5es poder\u00e3o compartilhar conex\u00f5es se o usu\u00e1rio que criou a conex\u00e3o for o propriet\u00e1rio da transa\u00e7\u00e3o. \nFaixa de Valores: 0 - UB4MAXVAL \nValor Padr\u00e3o: 4" },
  {
      "177", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que permite a parti\u00e7\u00e3o de inst\u00e2ncias para fins de monitoramento e administra\u00e7\u00e3o. O valor determina quais inst\u00e2ncias retornar\u00e3o informa\u00e7\u00f5es em uma consulta de view fixa GV$. Se n\u00e3o for especificada nenhuma inst\u00e2ncia e uma view GV$ for consultada, um erro ser\u00e1 retornado. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3 \nFaixa de Valores: Uma string representando um nome de grupo. \nValor Padr\u00e3o: Todas as inst\u00e2ncias ativas" },
  {
      "178", "Descri\u00e7\u00e3o: Permite que os par\u00e2metros init.ora, os quais controlam o comportamento do otimizador, sejam alterados. \nFaixa de Valores: Consulte o Oracle Database Performance Tuning Guide e o Reference Manual." },
  {
      "179", "Descri\u00e7\u00e3o: Ajusta os pr\u00e9-requisitos do otimizador baseado em custo para o percentual de blocos de \u00edndice previstos para estar no buffer cache para jun\u00e7\u00f5es de loops aninhados. Isso afeta o custo da execu\u00e7\u00e3o de uma jun\u00e7\u00e3o de loops aninhados onde um \u00edndice \u00e9 usado. A defini\u00e7\u00e3o desse par\u00e2metro com um valor mais alto faz com que a jun\u00e7\u00e3o de loops aninhados pare\u00e7a ter menos custo para o otimizador. \nFaixa de Valores: 0 a 100 por cento. \nValor Padr\u00e3o: 0" },
  {
      "180", "Descri\u00e7\u00e3o: \u00c9 usado para ajustar o desempenho do otimizador quando poucos ou muitos caminhos de acesso a \u00edndice s\u00e3o considerados. Um valor mais baixo faz com que o otimizador tenha maior probabilidade de selecionar um \u00edndice. Isto \u00e9, defini-lo como 50 por cento far\u00e1 com que o caminho de acesso a \u00edndice pare\u00e7a ter metade do custo normal. \nFaixa de Valores: 1 - 10000 \nValor Padr\u00e3o: 100 (O custo normal para um caminho de acesso a \u00edndice)" },
  {
      "181", "Descri\u00e7\u00e3o: Restringe o n\u00famero de permutas de tabela que o otimizador considerar\u00e1 ao analisar consultas com jun\u00e7\u00f5es grandes. Isso pode ajudar a garantir que os tempos de an\u00e1lise de consulta fiquem dentro dos limites aceit\u00e1veis, \u00e0 custa de n\u00e3o encontrar o melhor plano. Um valor inferior a 1000 deve assegurar tempos de an\u00e1lise de alguns segundos ou menos. \nFaixa de Valores: 4-2^32 (~4,3 bilh\u00f5es). \nValor Padr\u00e3o: 80.000" },
  {
      "182", "Descri\u00e7\u00e3o: Especifica o comportamento do otimizador. Quando definido como RULE, o otimizador baseado em regras \u00e9 usado, a menos que a consulta contenha dicas. Quando definido como CHOOSE, o otimizador baseado em custo \u00e9 usado, a n\u00e3o ser que as tabelas da instru\u00e7\u00e3o n\u00e3o contenham estat\u00edsticas. O ALL_ROWS ou o FIRST_ROWS sempre usam o otimizador baseado em custo. \nFaixa de Valores: RULE | CHOOSE | FIRST_ROWS | ALL_ROWS \nValor Padr\u00e3o: CHOOSE" },
  {
      "183", "Descri\u00e7\u00e3o: Um par\u00e2metro interno que em geral n\u00e3o deve ser modificado. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "184", "Descri\u00e7\u00e3o: Especifica o grau de paralelismo que o otimizador usa em suas fun\u00e7\u00f5es de custo. O otimizador escolhe o melhor plano serial para valores baixos (que favorece \u00edndices). Para valores altos, o otimizador usa o grau de paralelismo de cada objeto no c\u00e1lculo do custo de uma opera\u00e7\u00e3o de varredura de tabela completa. \nFaixa de Valores: 0 - 100 \nValor Padr\u00e3o: 100" },
  {
      "185", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de tabelas em um bloco de consulta para as quais o otimizador considerar\u00e1 ordens de jun\u00e7\u00e3o com produtos cartesianos. Isso pode evitar que o otimizador gaste muito tempo em ordena\u00e7\u00f5es de jun\u00e7\u00e3o n\u00e3o ideais. \nFaixa de Valores: Um n\u00famero inteiro. \nValor Padr\u00e3o: 5" },
  {
      "186", "Descri\u00e7\u00e3o: Especifica o nome de coleta do Oracle Trace e \u00e9 usado nos nomes de arquivos de sa\u00edda (arquivo de defini\u00e7\u00e3o de coleta .cdf e arquivo de coleta de dados .dat). Se esse par\u00e2metro n\u00e3o for nulo e o ORACLE_TRACE_ENABLE = TRUE, ser\u00e1 iniciada uma coleta do Oracle Trace padr\u00e3o at\u00e9 esse valor ser definido como NULL novamente. \nFaixa de Valores: Um nome de coleta v\u00e1lido contendo at\u00e9 16 caracteres (exceto plataformas que imponham nomes de arquivos de 8 caracteres). \nValor Padr\u00e3o: NULL" },
  {
      "187", "Descri\u00e7\u00e3o: Especifica o nome de caminho do diret\u00f3rio onde os arquivos de defini\u00e7\u00e3o de coleta do Oracle Trace (.cdf) e de coleta de dados (.dat) est\u00e3o localizados. \nFaixa de Valores: Nome de caminho completo do diret\u00f3rio. \nValor Padr\u00e3o: Espec\u00edfico do sistema operacional (normalmente, ORACLE_HOME/otrace/admin/cdf)" },
  {
      "188", "Descri\u00e7\u00e3o: Especifica o tamanho m\u00e1ximo, em bytes, do arquivo de coleta do Oracle Trace. Depois que o arquivo de coleta atinge esse limite, a coleta \u00e9 desativada. Quando a faixa de valores \u00e9 zero, n\u00e3o h\u00e1 limite de tamanho. \nFaixa de Valores: 0 - 4294967295 \nValor Padr\u00e3o: 5242880" },
  {
      "189", "Descri\u00e7\u00e3o: Para ativar coletas do Oracle Trace para o servidor, defina esse valor como TRUE. Quando definido como TRUE, o Oracle Trace pode ser usado para esse servidor. Para iniciar uma coleta, especifique um valor diferente de nulo para o ORACLE_TRACE_COLLECTION_NAME ou inicie uma coleta usando o Oracle Trace Manager. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "190", "Descri\u00e7\u00e3o: Especifica o nome do arquivo de defini\u00e7\u00e3o de produto do Oracle Trace (arquivo .fdf). Esse arquivo cont\u00e9m informa\u00e7\u00f5es de defini\u00e7\u00e3o para todos os eventos e itens de dados que possam ser coletados para produtos que usam a API de coleta de dados do Oracle Trace. A Oracle recomenda o uso do arquivo padr\u00e3o ORCLED.FDF. \nFaixa de Valores: Um nome de recurso v\u00e1lido contendo at\u00e9 16 caracteres. \nValor Padr\u00e3o: oracled" },
  {
      "191", "Descri\u00e7\u00e3o: Especifica o caminho do diret\u00f3rio em que os arquivos de defini\u00e7\u00e3o de recursos (.fdf) do Oracle TRACE est\u00e3o localizados. \nFaixa de Valores: Caminho completo do diret\u00f3rio. \nValor Padr\u00e3o: ORACLE_HOME/otrace/admin/fdf/ (depende do sistema operacional)" },
  {
      "192", "Descri\u00e7\u00e3o: Autentica os usu\u00e1rios que est\u00e3o se conectando ao servidor usando o nome e a senha da conta do sistema operacional dos usu\u00e1rios. O valor desse par\u00e2metro \u00e9 concatenado com o in\u00edcio da conta de sistema operacional de cada usu\u00e1rio. Elimine os prefixos de conta do SO especificando um valor nulo. \nFaixa de Valores: Qualquer identificador. \nValor Padr\u00e3o: Espec\u00edfico do sistema operacional (normalmente, 'OPS$')" },
  {
      "193", "Descri\u00e7\u00e3o: Determina se o sistema operacional ou o banco de dados identifica ou n\u00e3o as atribui\u00e7\u00f5es de cada usu\u00e1rio. Se for TRUE, o sistema operacional gerenciar\u00e1 completamente as concess\u00f5es de atribui\u00e7\u00f5es de todos os usu\u00e1rios do banco de dados. Caso contr\u00e1rio, as atribui\u00e7\u00f5es ser\u00e3o identificadas e gerenciadas pelo banco de dados. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "194", "Descri\u00e7\u00e3o: Ativa ou desativa um algoritmo adaptativo projetado para melhorar o desempenho em ambientes multiusu\u00e1rio usando a execu\u00e7\u00e3o paralela. Ele faz isso na inicializa\u00e7\u00e3o da consulta, reduzindo automaticamente o grau de paralelismo solicitado com base na carga do sistema. \u00c9 melhor utilizado quando PARALLEL_AUTOMATIC_TUNING = TRUE. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: If PARALLEL_AUTOMATIC_TUNING = TRUE, then TRUE, else FALSE" },
  {
      "195", "Descri\u00e7\u00e3o: Se for TRUE, o Oracle determinar\u00e1 os valores padr\u00e3o dos par\u00e2metros que controlam a Execu\u00e7\u00e3o Paralela. Al\u00e9m de definir esse par\u00e2metro, voc\u00ea deve configurar o paralelismo das tabelas no sistema. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "196", "Descri\u00e7\u00e3o: Pode melhorar o desempenho de conjuntos de resultados grandes unidos a um conjunto de resultados pequeno (o tamanho \u00e9 medido em bytes, n\u00e3o em linhas) utilizando uma jun\u00e7\u00e3o hash ou de mesclagem. Se definido como TRUE, o otimizador poder\u00e1 divulgar cada linha do conjunto de resultados pequeno para cada Banco de Dados de Cluster que esteja processando linhas no conjunto maior. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "197", "Descri\u00e7\u00e3o: Especifica o n\u00famero padr\u00e3o de inst\u00e2ncias entre as quais dividir uma tabela para processamento de consulta paralela. O valor desse par\u00e2metro ser\u00e1 usado se INSTANCES DEFAULT for especificado na cl\u00e1usula PARALLEL da defini\u00e7\u00e3o de uma tabela. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 at\u00e9 o n\u00famero de inst\u00e2ncias. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "198", "Descri\u00e7\u00e3o: Especifica o tamanho de mensagens para execu\u00e7\u00e3o paralela (consulta paralela, PDML, Recupera\u00e7\u00e3o Paralela e replica\u00e7\u00e3o). Os valores maiores que 2048 ou 4096 exigem um pool compartilhado maior. Se PARALLEL_AUTOMATIC_TUNING = TRUE, os buffers de mensagens ser\u00e3o alocados fora do Pool Grande. \nFaixa de Valores: 2148 at\u00e9 infinito. \nValor Padr\u00e3o: Normalmente, 2148, se PARALLEL_AUTOMATIC_TUNING for FALSE, ou 4096, se PARALLEL_AUTOMATIC_TUNING for TRUE (Depende do sistema operacional)." },
  {
      "199", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster usado para identificar o grupo de inst\u00e2ncias paralelas usado para a gera\u00e7\u00e3o de escravos de execu\u00e7\u00e3o paralela. As opera\u00e7\u00f5es paralelas s\u00f3 gerar\u00e3o escravos de execu\u00e7\u00e3o paralela nas inst\u00e2ncias que especificam um grupo correspondente no par\u00e2metro INSTANCE_GROUPS. \nFaixa de Valores: Uma string representando um nome de grupo. \nValor Padr\u00e3o: Grupo formado por todas as inst\u00e2ncias atualmente ativas" },
  {
      "200", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de servidores de execu\u00e7\u00e3o paralela ou processos de recupera\u00e7\u00e3o paralela para uma inst\u00e2ncia. O n\u00famero de servidores de consulta alocados na inicializa\u00e7\u00e3o da inst\u00e2ncia aumentar\u00e1 para esse n\u00famero conforme a demanda exigir. \nFaixa de Valores: 0 - 256 \nValor Padr\u00e3o: Depende de CPU_COUNT, PARALLEL_AUTOMATIC_TUNING e PARALLEL_ADAPTIVE_MULTI_USER" },
  {
      "201", "Descri\u00e7\u00e3o: Especifica a quantidade m\u00ednima de mem\u00f3ria permanente que ser\u00e1 alocada do pool compartilhado para ser usada por mensagens em execu\u00e7\u00e3o paralela. A mem\u00f3ria ser\u00e1 alocada na inicializa\u00e7\u00e3o da inst\u00e2ncia se PARALLEL_MIN_SERVERS for um valor diferente de zero. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 - (SHARED_POOL_SIZE * 0.9) \nValor Padr\u00e3o: # de CPUs * PARALLEL_MAX_SERVERS * 1.5 * (Tamanho do buffer de mensagens do SO ou # de CPUs * 5 * 1.5 * (Tamanho da mensagem do SO))" },
  {
      "202", "Descri\u00e7\u00e3o: Especifica o percentual m\u00ednimo de threads necess\u00e1rios para a execu\u00e7\u00e3o paralela. Defina esse par\u00e2metro para assegurar que se os escravos de consulta adequados n\u00e3o estiverem dispon\u00edveis para execu\u00e7\u00e3o paralela, uma mensagem de erro ser\u00e1 exibida e a consulta n\u00e3o ser\u00e1 executada em sequ\u00eancia. \nFaixa de Valores: 0 - 100 \nValor Padr\u00e3o: 0, que indica que esse par\u00e2metro n\u00e3o \u00e9 usado. " },
  {
      "203", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00ednimo de processos do servidor de consultas que o Oracle cria quando a inst\u00e2ncia \u00e9 iniciada para execu\u00e7\u00e3o paralela. \nFaixa de Valores: 0 - PARALLEL_MAX_SERVERS. \nValor Padr\u00e3o: 0" },
  {
      "204", "Descri\u00e7\u00e3o: Defina PARALLEL_SERVER como TRUE para ativar a op\u00e7\u00e3o Banco de Dados de Cluster. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "205", "Descri\u00e7\u00e3o: Especifica o tempo inativo, em minutos, ap\u00f3s o qual o Oracle encerra um processo do servidor de consulta. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 a ilimitado. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "206", "Descri\u00e7\u00e3o: O n\u00famero de inst\u00e2ncias atualmente configuradas. \u00c9 usado para dimensionar estruturas SGA que dependam do n\u00famero de inst\u00e2ncias configuradas. A defini\u00e7\u00e3o adequada desse par\u00e2metro melhorar\u00e1 o uso de mem\u00f3ria da SGA. V\u00e1rios par\u00e2metros s\u00e3o calculados com o uso desse n\u00famero. \nFaixa de Valores: Qualquer valor diferente de zero. \nValor Padr\u00e3o: 1" },
  {
      "207", "Descri\u00e7\u00e3o: Descreve o n\u00famero de processos ou threads que uma CPU pode identificar durante a execu\u00e7\u00e3o paralela e para ajustar os algoritmos adaptativos paralelos e de balanceamento de carga. Esse n\u00famero dever\u00e1 ser reduzido se a m\u00e1quina parecer sobrecarregada quando uma consulta representativa for executada. \nFaixa de Valores: Qualquer valor diferente de zero. \nValor Padr\u00e3o: Depende do sistema operacional (normalmente, 2)" },
  {
      "208", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que especifica o m\u00e1ximo de tempo, em segundos, que poder\u00e1 decorrer antes que uma sess\u00e3o, executando uma opera\u00e7\u00e3o paralela (DML ou DDL), atinja o timeout. Isso ocorre quando uma sess\u00e3o requer um recurso mantido por outra sess\u00e3o, o que poderia indicar um dead-lock. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 at\u00e9 o valor m\u00e1ximo do sistema operacional. \nValor Padr\u00e3o: 300" },
  {
      "209", "Descri\u00e7\u00e3o: Se PARTITION_VIEW_ENABLED for definido como TRUE, o otimizador remover\u00e1 (ou ir\u00e1 ignorar) os acessos desnecess\u00e1rios \u00e0 tabela em uma view de parti\u00e7\u00e3o. Esse par\u00e2metro tamb\u00e9m altera a maneira como o otimizador baseado em custo calcula estat\u00edsticas em uma view de parti\u00e7\u00e3o usando estat\u00edsticas das tabelas subjacentes. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "210", "Descri\u00e7\u00e3o: Um par\u00e2metro somente para uso interno. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional (/devices/pseudo/pw@0:pw)" },
  {
      "211", "Descri\u00e7\u00e3o: Um par\u00e2metro interno que em geral n\u00e3o deve ser modificado. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "212", "Descri\u00e7\u00e3o: Define o n\u00edvel de compatibilidade para PL/SQL. Quando FALSE, o comportamento PL/SQL V3 \u00e9 imposto e o comportamento V2 n\u00e3o \u00e9 permitido; caso contr\u00e1rio, alguns comportamentos PL/SQL V2 ser\u00e3o aceitos ao executar PL/SQL V3. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "213", "Descri\u00e7\u00e3o: Um par\u00e2metro espec\u00edfico da plataforma, que, se for TRUE, carregar\u00e1 todas as p\u00e1ginas da SGA na mem\u00f3ria para permitir que a inst\u00e2ncia alcance rapidamente o desempenho m\u00e1ximo. Isso pode aumentar o tempo de inicializa\u00e7\u00e3o da inst\u00e2ncia e de log-in do usu\u00e1rio, mas reduz as falhas de p\u00e1ginas em sistemas com mem\u00f3ria suficiente. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "214", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de processos de usu\u00e1rios do sistema operacional que se conectam simultaneamente a um Oracle Server. Esse valor dever\u00e1 permitir todos os processos em segundo plano, como processos na Fila de Jobs (SNP) e de execu\u00e7\u00e3o paralela (Pnnn). \nFaixa de Valores: 6 at\u00e9 um valor que depende do sistema operacional. \nValor Padr\u00e3o: Depende de PARALLEL_MAX_SERVERS" },
  {
      "215", "Descri\u00e7\u00e3o: Ativa ou desativa a especifica\u00e7\u00e3o de jun\u00e7\u00e3o recebida em uma view. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "216", "Descri\u00e7\u00e3o: Ativa ou desativa a regrava\u00e7\u00e3o de consulta para views materializadas. Uma determinada view materializada s\u00f3 \u00e9 ativada quando o par\u00e2metro de sess\u00e3o e a view materializada individual s\u00e3o ativados e quando a otimiza\u00e7\u00e3o baseada em custo \u00e9 ativada. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o : FALSE" },
  {
      "217", "Descri\u00e7\u00e3o: O grau de regrava\u00e7\u00e3o de consulta imposto pelo servidor Oracle. Com ENFORCED, a consist\u00eancia e a integridade s\u00e3o garantidas pela Oracle. Com TRUSTED, s\u00e3o permitidas regrava\u00e7\u00f5es com o uso de relacionamentos declarados. Com STALE_TOLERATED, as views materializadas s\u00e3o qualificadas para regrava\u00e7\u00e3o mesmo quando est\u00e3o inconsistentes com dados subjacentes. \nFaixa de Valores: ENFORCED,TRUSTED ,STALE_TOLERATED \nValor Padr\u00e3o: ENFORCED" },
  {
      "218", "Descri\u00e7\u00e3o: O Nome Distinto do servidor RDBMS. \u00c9 usado para recuperar Atribui\u00e7\u00f5es Enterprise de um servi\u00e7o de diret\u00f3rio enterprise. Consulte o Advanced Security Administrator's Guide espec\u00edfico da vers\u00e3o do banco de dados Oracle para obter mais informa\u00e7\u00f5es. \nFaixa de Valores: Todos os valores de formato de Nome Distinto X.500. \nValor Padr\u00e3o: Nenhum" },
  {
      "219", "Descri\u00e7\u00e3o: Usado para acelerar determinadas opera\u00e7\u00f5es, como a inicializa\u00e7\u00e3o de um banco de dados muito grande em que a maioria dos dados est\u00e1 armazenada em tablespaces somente leitura. Quando TRUE, os arquivos de dados de tablespaces somente leitura s\u00e3o acessados primeiro quando os dados s\u00e3o lidos neles. Consulte o manual Server Reference para conhecer os poss\u00edveis efeitos adversos. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "220", "Descri\u00e7\u00e3o: Especifica o n\u00famero de processos a participar da recupera\u00e7\u00e3o de inst\u00e2ncia ou m\u00eddia. Um valor zero ou um indica que a recupera\u00e7\u00e3o deve ser executada serialmente por um \u00fanico processo. \nFaixa de Valores: Depende do sistema operacional (n\u00e3o pode exceder PARALLEL_MAX_SERVERS). \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "221", "Descri\u00e7\u00e3o: Um par\u00e2metro interno que geralmente n\u00e3o deve ser modificado. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3 \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "222", "Descri\u00e7\u00e3o: Usado para especificar a maneira como o banco de dados identifica depend\u00eancias para procedimentos armazenados PL/SQL remotos. Com TIMESTAMP, o procedimento s\u00f3 ser\u00e1 executado se os timestamps do servidor e local coincidirem. Com SIGNATURE, o procedimento ser\u00e1 executado se as assinaturas forem seguras. \nFaixa de Valores: TIMESTAMP | SIGNATURE \nValor Padr\u00e3o: TIMESTAMP" },
  {
      "223", "Descri\u00e7\u00e3o: Especifica se as senhas de usu\u00e1rios privilegiados ser\u00e3o verificadas pelo sistema operacional ou por um arquivo. Com NONE, o Oracle ignora o arquivo de senha. Com EXCLUSIVE, cada usu\u00e1rio privilegiado \u00e9 autenticado com o uso do arquivo de senha do banco de dados. Com SHARED, muitos bancos de dados compartilham os usu\u00e1rios do arquivo de senha SYS e INTERNAL. \nFaixa de Valores: NONE | SHARED | EXCLUSIVE \nValor Padr\u00e3o: NONE" },
  {
      "224", "Descri\u00e7\u00e3o: A defini\u00e7\u00e3o de REMOTE_OS_AUTHENT como TRUE permite a autentica\u00e7\u00e3o de clientes remotos com o valor de OS_AUTHENT_PREFIX. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "225", "Descri\u00e7\u00e3o: A defini\u00e7\u00e3o de REMOTE_OS_ROLES como TRUE permite que as atribui\u00e7\u00f5es sejam designadas pelo sistema operacional para clientes remotos. Como FALSE, as atribui\u00e7\u00f5es s\u00e3o identificadas e gerenciadas pelo banco de dados para clientes remotos. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "226", "Descri\u00e7\u00e3o: O controle de depend\u00eancia \u00e9 essencial para o Servidor de Replica\u00e7\u00e3o propagar altera\u00e7\u00f5es em paralelo. Quando FALSE, as opera\u00e7\u00f5es de leitura/grava\u00e7\u00e3o no banco de dados s\u00e3o executadas mais rapidamente, mas nenhuma informa\u00e7\u00e3o de depend\u00eancia de propaga\u00e7\u00e3o paralela \u00e9 produzida para o Servidor de Replica\u00e7\u00e3o. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE (ativa o controle de depend\u00eancia de leitura/grava\u00e7\u00e3o)" },
  {
      "227", "Descri\u00e7\u00e3o: Determina se os limites de recursos de perfis de banco de dados ser\u00e3o impostos. O valor FALSE desativa a imposi\u00e7\u00e3o de limites de recursos. Um valor TRUE ativa a imposi\u00e7\u00e3o de limites de recursos. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "228", "Descri\u00e7\u00e3o: Quando especificado, o gerenciador de recursos ativar\u00e1 o plano e todos os descendentes (subplanos, diretivas e grupos de consumidores) da inst\u00e2ncia. Se n\u00e3o for especificado, o gerenciador de recursos ser\u00e1 desativado, mas poder\u00e1 ser ativado com o comando ALTER SYSTEM. \nFaixa de Valores: Qualquer string de caracteres v\u00e1lida. \nValor Padr\u00e3o: NULL" },
  {
      "229", "Descri\u00e7\u00e3o: Especifica um ou mais segmentos de rollback a serem adquiridos durante a inicializa\u00e7\u00e3o da inst\u00e2ncia, mesmo que o n\u00famero exceda TRANSACTIONS / TRANSACTIONS_PER_ROLLBACK_SEGMENT. O formato \u00e9 ROLLBACK_SEGMENTS = (rbseg_name [, rbseg_name] ... ) \nFaixa de Valores: Qualquer nome de segmento de rollback listado em DBA_ROLLBACK_SEGS, exceto SYSTEM. \nValor Padr\u00e3o: NULL (segmentos de rollback p\u00fablicos s\u00e3o usados por padr\u00e3o)" },
  {
      "230", "Descri\u00e7\u00e3o: O n\u00famero de cursores recorrentes de cache utilizados pelo gerenciador de cache de linha para a sele\u00e7\u00e3o de linhas do dicion\u00e1rio de dados. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3 \nFaixa de Valores: 10 - 3300 \nValor Padr\u00e3o: 10" },
  {
      "231", "Descri\u00e7\u00e3o: Especifica se bloqueios de linha ser\u00e3o adquiridos quando uma tabela for atualizada. Com ALWAYS, os bloqueios de linha s\u00f3 ser\u00e3o adquiridos quando uma tabela for atualizada. Com INTENT, somente bloqueios de linhas s\u00e3o usados em uma instru\u00e7\u00e3o SELECT FOR UPDATE, mas no momento da atualiza\u00e7\u00e3o os bloqueios de tabela s\u00e3o adquiridos. \nFaixa de Valores: ALWAYS | DEFAULT | INTENT \nValor Padr\u00e3o: ALWAYS" },
  {
      "232", "Descri\u00e7\u00e3o: Especifica o n\u00famero de sequ\u00eancias que podem ser armazenadas no cache da SGA para acesso imediato. A simultaneidade mais alta \u00e9 obtida quando esse valor \u00e9 definido com o maior n\u00famero poss\u00edvel de sequ\u00eancias que ser\u00e3o usadas em uma inst\u00e2ncia de uma vez. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 10 - 32000 \nValor Padr\u00e3o: 10" },
  {
      "233", "Descri\u00e7\u00e3o: Especifica o n\u00famero de sequ\u00eancias que podem ser armazenadas no cache da SGA para acesso imediato. A simultaneidade mais alta \u00e9 obtida quando esse valor \u00e9 definido com o maior n\u00famero poss\u00edvel de sequ\u00eancias que ser\u00e3o utilizadas em uma inst\u00e2ncia de uma vez. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 7.3.4. \nFaixa de Valores: Qualquer valor inteiro. \nValor Padr\u00e3o: 7" },
  {
      "234", "Descri\u00e7\u00e3o: Indica os tipos de cursores SQL que dever\u00e3o usar o recurso de mem\u00f3ria reutiliz\u00e1vel serial. Se CURSOR_SPACE_FOR_TIME = TRUE, o valor SERIAL_REUSE ser\u00e1 ignorado e tratado como se estivesse definido como DISABLE ou NULL. \nFaixa de Valores: DISABLE | SELECT | DML | PLSQL | ALL | NULL \nValor Padr\u00e3o: NULL" },
  {
      "235", "Descri\u00e7\u00e3o: Determina se as consultas adquirem bloqueios de leitura em n\u00edvel de tabela, impedindo qualquer atualiza\u00e7\u00e3o de objetos lidos at\u00e9 ser o commit da transa\u00e7\u00e3o contendo a consulta. Esse modo de opera\u00e7\u00e3o oferece leituras repet\u00edveis e garante que duas consultas dos mesmos dados na mesma transa\u00e7\u00e3o vejam os mesmos valores. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "236", "Descri\u00e7\u00e3o: Especifica nomes de servi\u00e7os para a inst\u00e2ncia que podem ser usados por listeners do Oracle Net na identifica\u00e7\u00e3o de um \u00fanico servi\u00e7o, como um banco de dados espec\u00edfico em um ambiente replicado. Se o servi\u00e7o n\u00e3o tiver nenhum dom\u00ednio, o par\u00e2metro DB_DOMAIN ser\u00e1 anexado. \nSintaxe: SERVICE_NAMES = nome1.dom\u00ednio, nome2.dom\u00ednio \nValor Padr\u00e3o: DB_NAME.DB_DOMAIN, se definido" },
  {
      "237", "Descri\u00e7\u00e3o: Especifica o n\u00famero de cursores de sess\u00e3o no cache. Quando a mesma instru\u00e7\u00e3o SQL \u00e9 analisada v\u00e1rias vezes, seu cursor de sess\u00e3o \u00e9 movido para o cache de cursores de sess\u00e3o. Isso reduz o tempo de an\u00e1lise, pois o cursor \u00e9 armazenado no cache e n\u00e3o precisa ser reaberto. \nFaixa de Valores: 0 at\u00e9 o valor que depende do sistema operacional. \nValor Padr\u00e3o: 0" },
  {
      "238", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de BFILEs que podem ser abertos em uma determinada sess\u00e3o. Uma vez atingido esse n\u00famero, as tentativas subsequentes de abrir mais arquivos na sess\u00e3o falhar\u00e3o. Esse par\u00e2metro tamb\u00e9m depende do par\u00e2metro do sistema operacional MAX_OPEN_FILES. \nFaixa de Valores: 1 ao menor de (50, MAX_OPEN_FILES do n\u00edvel do SO). \nValor Padr\u00e3o: 10" },
  {
      "239", "Descri\u00e7\u00e3o: Especifica o n\u00famero total de sess\u00f5es de usu\u00e1rio e do sistema. O n\u00famero padr\u00e3o \u00e9 maior que PROCESSES para permitir sess\u00f5es recursivas. \nFaixa de Valores: Qualquer valor inteiro. \nValor Padr\u00e3o: Derivado (1.1 * PROCESSES + 5)" },
  {
      "240", "Descri\u00e7\u00e3o: Um par\u00e2metro espec\u00edfico do UNIX que determina se o dump das informa\u00e7\u00f5es da SGA deve ser feito em um arquivo central gerado. Quando FULL, a SGA \u00e9 inclu\u00edda no dump central. Quando PARTIAL, n\u00e3o \u00e9 feito o dump da SGA. \nFaixa de Valores: FULL | PARTIAL \nValor Padr\u00e3o: FULL" },
  {
      "241", "Descri\u00e7\u00e3o: SHARED_MEMORY_ADDRESS e HI_SHARED_MEMORY_ADDRESS especificam o endere\u00e7o inicial da SGA em runtime. Muitas plataformas especificam o endere\u00e7o inicial da SGA no momento do link - esses par\u00e2metros s\u00e3o ignorados nessas plataformas. Se ambos os par\u00e2metros forem 0 ou NULL, o endere\u00e7o ser\u00e1 espec\u00edfico da plataforma. \nFaixa de Valores: Qualquer valor inteiro. \nValor Padr\u00e3o: 0" },
  {
      "242", "Descri\u00e7\u00e3o: Especifica o tamanho m\u00ednimo da mem\u00f3ria que pode ser alocado da lista reservada se n\u00e3o houver espa\u00e7o livre suficiente no pool compartilhado. O aumento do valor solicita mais mem\u00f3ria da lista de pool compartilhado em vez da lista reservada. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 5000 a SHARED_POOL_RESERVED_SIZE (em bytes). \nValor Padr\u00e3o: 5000" },
  {
      "243", "Descri\u00e7\u00e3o: Especifica o espa\u00e7o reservado para solicita\u00e7\u00f5es cont\u00edguas grandes de mem\u00f3ria de pool compartilhado para evitar a diminui\u00e7\u00e3o do desempenho atrav\u00e9s da fragmenta\u00e7\u00e3o. Esse pool dever\u00e1 ser dimensionado para armazenar todos os procedimentos e pacotes grandes normalmente necess\u00e1rios para evitar o descarregamento de objetos do pool compartilhado. Faixa de Valores: SHARED_POOL_RESERVED_MIN_ALLOC at\u00e9 a metade de \n SHARED_POOL_SIZE (em bytes). \nValor Padr\u00e3o: 5% do valor de SHARED_POOL_SIZE" },
  {
      "244", "Descri\u00e7\u00e3o: Especifica o tamanho do pool compartilhado em bytes. O pool compartilhado cont\u00e9m objetos como cursores compartilhados, procedimentos armazenados, estruturas de controle e buffers de mensagens de Execu\u00e7\u00e3o Paralela. Valores maiores podem melhorar o desempenho em sistemas multiusu\u00e1rio. \nFaixa de Valores: 300 Kbytes a dependente do sistema operacional. \nValor Padr\u00e3o: If 64 bit, 64MB, else 16MB" },
  {
      "245", "Descri\u00e7\u00e3o: Um par\u00e2metro de banco de dados distribu\u00eddo que especifica o intervalo entre ativa\u00e7\u00f5es para os processos de atualiza\u00e7\u00e3o de snapshot na inst\u00e2ncia. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 1 - 3600 segundos (um segundo a 60 minutos). \nValor Padr\u00e3o: 60 (um minuto)" },
  {
      "246", "Descri\u00e7\u00e3o: Especifica se as conex\u00f5es de rede devem ser mantidas entre a execu\u00e7\u00e3o de jobs. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "247", "Descri\u00e7\u00e3o: Um par\u00e2metro de banco de dados distribu\u00eddo que especifica o n\u00famero de processos de atualiza\u00e7\u00e3o de snapshot por inst\u00e2ncia. Para que os snapshots sejam atualizados automaticamente, defina esse par\u00e2metro como um ou superior. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 - 10 \nValor Padr\u00e3o: 0" },
  {
      "248", "Descri\u00e7\u00e3o: Especifica a quantidade m\u00e1xima, em bytes, de mem\u00f3ria da UGA (User Global Area) retida ap\u00f3s uma execu\u00e7\u00e3o de classifica\u00e7\u00e3o ser conclu\u00edda. Essa mem\u00f3ria \u00e9 novamente liberada para a UGA, e n\u00e3o para o sistema operacional, ap\u00f3s a \u00faltima linha ser extra\u00edda do espa\u00e7o de classifica\u00e7\u00e3o. \nFaixa de Valores: Do valor equivalente a dois blocos de banco de dados at\u00e9 o valor de SORT_AREA_SIZE \nValor Padr\u00e3o: O valor de SORT_AREA_SIZE" },
  {
      "249", "Descri\u00e7\u00e3o: SORT_AREA_SIZE especifica a quantidade m\u00e1xima, em bytes, de mem\u00f3ria a ser usada para uma classifica\u00e7\u00e3o. Ap\u00f3s o t\u00e9rmino da classifica\u00e7\u00e3o, as linhas s\u00e3o retornadas e a mem\u00f3ria \u00e9 liberada. Aumente o tamanho para melhorar a efici\u00eancia de classifica\u00e7\u00f5es grandes. Ser\u00e3o usados segmentos de disco tempor\u00e1rios se a mem\u00f3ria for excedida. \nFaixa de Valores: O valor equivalente a seis blocos de banco de dados (m\u00ednimo) at\u00e9 o valor que depende do sistema operacional (m\u00e1ximo). \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "250", "Descri\u00e7\u00e3o: Um par\u00e2metro de desempenho que poder\u00e1 melhorar o desempenho da classifica\u00e7\u00e3o se houver bastante mem\u00f3ria no sistema e espa\u00e7o tempor\u00e1rio. Quando AUTO, e SORT_AREA_SIZE > 10 * tamanho do buffer, os buffers de mem\u00f3ria ser\u00e3o configurados automaticamente. Quando TRUE, defina SORT_WRITE_BUFFER_SIZE e SORT_WRITE_BUFFERS para alocar buffers de mem\u00f3ria adicional para grava\u00e7\u00f5es de disco. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: AUTO | TRUE| FALSE \nValor Padr\u00e3o: AUTO" },
  {
      "251", "Descri\u00e7\u00e3o: Especifica o n\u00famero de blocos de banco de dados a serem lidos sempre que uma classifica\u00e7\u00e3o fizer uma leitura de um segmento tempor\u00e1rio. Os segmentos tempor\u00e1rios s\u00e3o usados para classifica\u00e7\u00f5es maiores que SORT_AREA_SIZE. Os valores maiores ler\u00e3o mais dados para cada passagem de mesclagem, mas poder\u00e3o causar mais passagens. \nFaixa de Valores: 1 ao valor dependente do sistema. \nValor Padr\u00e3o: 2" },
  {
      "252", "Descri\u00e7\u00e3o: Especifica o tempo para leitura de um \u00fanico bloco de banco de dados dividido pela taxa de transfer\u00eancia de bloco. Defina o valor utilizando a seguinte equa\u00e7\u00e3o: \n sort_read_fac = (avg_seek_time + avg_latency + blk_transfer_time) / (blk_transfer_time) \n Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "253", "Descri\u00e7\u00e3o: Especifica o tamanho em bytes do mapa de espa\u00e7o de classifica\u00e7\u00e3o na \u00e1rea de contexto. Esse valor s\u00f3 dever\u00e1 ser aumentado para \u00edndices muito grandes. A classifica\u00e7\u00e3o otimiza o uso do armazenamento em disco quando SORT_SPACEMAP_SIZE \u00e9 definido como (total_sort_bytes/sort_area_size) + 64. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Depende do sistema operacional. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "254", "Descri\u00e7\u00e3o: Especifica o tamanho do buffer de classifica\u00e7\u00e3o quando o par\u00e2metro SORT_DIRECT_WRITES \u00e9 definido como TRUE. Esse par\u00e2metro \u00e9 recomend\u00e1vel para uso com replica\u00e7\u00e3o avan\u00e7ada. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Qualquer valor inteiro. \nValor Padr\u00e3o: 32768" },
  {
      "255", "Descri\u00e7\u00e3o: Especifica o n\u00famero de buffers de classifica\u00e7\u00e3o quando o par\u00e2metro SORT_DIRECT_WRITES \u00e9 definido como TRUE. Esse par\u00e2metro \u00e9 recomend\u00e1vel para uso com replica\u00e7\u00e3o avan\u00e7ada. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: Qualquer valor inteiro. \nValor Padr\u00e3o: 2" },
  { "256",
      "Descri\u00e7\u00e3o: Especifica o n\u00famero de vezes que um processo tentar\u00e1 obter um latch antes de desistir. Os latches s\u00e3o empregados para uso exclusivo de um recurso por um per\u00edodo muito curto. Em geral, leva menos tempo de CPU para girar um processo do que para interromp\u00ea-lo. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 1 - 1.000.000 \nValor Padr\u00e3o: 2000 (no Oracle 7.x); 1 (no Oracle 8.0); n\u00e3o dispon\u00edvel no 8i" },
  {
      "257", "Descri\u00e7\u00e3o: Especifica se os privil\u00e9gios SELECT de n\u00edvel de tabela s\u00e3o necess\u00e1rios para executar uma atualiza\u00e7\u00e3o ou exclus\u00e3o que faz refer\u00eancia a valores de colunas da tabela. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "258", "Descri\u00e7\u00e3o: Ativa ou desativa o recurso de rastreamento SQL. Quando TRUE, s\u00e3o coletadas informa\u00e7\u00f5es de ajuste que s\u00e3o \u00fateis para melhorar o desempenho. Como o recurso de rastreamento SQL causa overhead do sistema, o valor TRUE s\u00f3 dever\u00e1 ser usado quando informa\u00e7\u00f5es de ajuste forem necess\u00e1rias. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "259", "Descri\u00e7\u00e3o: Especifica o local dos logs de arquivamento que chegam de uma inst\u00e2ncia prim\u00e1ria. STANDBY_ARCHIVE_DEST e LOG_ARCHIVE_FORMAT s\u00e3o usados para criar o nome totalmente qualificado do arquivo de log de arquivamento no site stand-by. O servidor RFS do banco de dados stand-by usa esse valor no lugar do ARCHIVE_LOG_DEST. \nFaixa de Valores: String NULL ou nome de caminho/dispositivo v\u00e1lido que n\u00e3o seja raw. \nValor Padr\u00e3o: NULL" },
  {
      "260", "Descri\u00e7\u00e3o: Determina se uma transforma\u00e7\u00e3o de consulta baseada em custo ser\u00e1 aplicada a consultas em estrela. Quando TRUE, o otimizador considera a transforma\u00e7\u00e3o baseada em custo para consultas em estrela; quando FALSE, nenhuma transforma\u00e7\u00e3o \u00e9 usada; quando TEMP_DISABLE, as transforma\u00e7\u00f5es de consulta s\u00e3o consideradas, mas n\u00e3o s\u00e3o usadas tabelas tempor\u00e1rias. \nFaixa de Valores: TRUE | FALSE | TEMP_DISABLE \nValor Padr\u00e3o: FALSE" },
  {
      "261", "Descri\u00e7\u00e3o: Usado para controlar se a E/S em dispositivos sequenciais (por exemplo, BACKUP ou RESTAURA\u00c7\u00c3O de dados Oracle DE ou PARA fita) \u00e9 ass\u00edncrona. Um valor TRUE s\u00f3 ser\u00e1 v\u00e1lido se a plataforma suportar E/S ass\u00edncrona em dispositivos sequenciais; use FALSE quando a implementa\u00e7\u00e3o de E/S ass\u00edncrona n\u00e3o for est\u00e1vel. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "262", "Descri\u00e7\u00e3o: Determina o n\u00famero de tabelas tempor\u00e1rias que podem ser criadas no espa\u00e7o de segmento tempor\u00e1rio. Um bloqueio de tabela tempor\u00e1rio \u00e9 necess\u00e1rio para as classifica\u00e7\u00f5es executadas em disco. Aumente esse n\u00famero quando muitas consultas ordenadas em tabelas grandes forem executadas ao mesmo tempo. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: 0 a dependente do sistema operacional. \nValor Padr\u00e3o: Derivado (definido como o par\u00e2metro SESSIONS)" },
  {
      "263", "Descri\u00e7\u00e3o: Um par\u00e2metro que ativa ou desativa a pesquisa de texto. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "264", "Descri\u00e7\u00e3o: Um par\u00e2metro do Banco de Dados de Cluster que especifica um n\u00famero exclusivo de redo thread para cada inst\u00e2ncia. N\u00e3o \u00e9 poss\u00edvel iniciar uma inst\u00e2ncia quando seu redo thread est\u00e1 desativado. Um valor zero permite escolher um thread p\u00fablico dispon\u00edvel e ativado. \nFaixa de Valores: 0 ao n\u00famero m\u00e1ximo de threads ativados. \nValor Padr\u00e3o: 0" },
  {
      "265", "Descri\u00e7\u00e3o: Usado pelo administrador do sistema para reunir estat\u00edsticas do sistema operacional. Para utilizar o recurso com efici\u00eancia, defina esse valor somente quando exigido. Para servidores dedicados, as estat\u00edsticas do SO s\u00e3o coletadas quando um usu\u00e1rio se conecta, desconecta e quando s\u00e3o recebidas chamadas (se o limite do tempo especificado tiver expirado). Para Servidores Compartilhados, as estat\u00edsticas s\u00e3o coletadas em rela\u00e7\u00e3o a chamadas enviadas e recebidas. \nFaixa de Valores: Tempo em segundos. \nValor Padr\u00e3o: 0 (as estat\u00edsticas do SO n\u00e3o s\u00e3o atualizadas)" },
  {
      "266", "Descri\u00e7\u00e3o: Coleta informa\u00e7\u00f5es de sincronia do sistema operacional que podem ser usadas para ajustar o banco de dados e as instru\u00e7\u00f5es SQL. Para evitar o overhead de solicita\u00e7\u00e3o do tempo do sistema operacional, defina esse valor como zero. Um valor TRUE tamb\u00e9m pode ser \u00fatil para exibir o andamento de opera\u00e7\u00f5es longas. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "267", "Descri\u00e7\u00e3o : Determina se a camada de transa\u00e7\u00e3o gera um registro de redo especial contendo o nome de log-on do usu\u00e1rio, o nome do usu\u00e1rio, o ID da sess\u00e3o, algumas informa\u00e7\u00f5es do sistema operacional e informa\u00e7\u00f5es do cliente. Esses registros podem ser \u00fateis na utiliza\u00e7\u00e3o de uma ferramenta de an\u00e1lise de redo log. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: TRUE" },
  {
      "268", "Descri\u00e7\u00e3o: Especifica o n\u00famero m\u00e1ximo de transa\u00e7\u00f5es simult\u00e2neas. Os valores maiores aumentam o tamanho da SGA e podem aumentar o n\u00famero de segmentos de rollback alocados durante a inicializa\u00e7\u00e3o da inst\u00e2ncia. O valor padr\u00e3o \u00e9 maior que SESSIONS para permitir transa\u00e7\u00f5es recursivas. \nFaixa de Valores: Um valor num\u00e9rico. \nValor Padr\u00e3o: Derivado (1.1 * SESSIONS)" },
  {
      "269", "Descri\u00e7\u00e3o: Especifica o n\u00famero de transa\u00e7\u00f5es simult\u00e2neas permitidas por segmento de rollback. O n\u00famero m\u00ednimo de segmentos de rollback adquiridos na inicializa\u00e7\u00e3o \u00e9 o valor TRANSACTIONS dividido pelo valor desse par\u00e2metro. Mais segmentos de rollback poder\u00e3o ser adquiridos se forem nomeados no par\u00e2metro ROLLBACK_SEGMENTS. \nFaixa de Valores: 1 a dependente do sistema operacional \nValor Padr\u00e3o: 5" },
  {
      "270", "Descri\u00e7\u00e3o: Determina se extens\u00f5es ilimitadas s\u00e3o permitidas para segmentos de rollback. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "271", "Descri\u00e7\u00e3o: Controla o uso do mecanismo de buffer cache estendido para plataformas de 32 bits que suportam mais de 4 GB de mem\u00f3ria f\u00edsica. \u00c9 ignorado nas outras plataformas. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "272", "Descri\u00e7\u00e3o: Determina se a tabela de p\u00e1gina compartilhada \u00e9 ativada ou n\u00e3o. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "273", "Descri\u00e7\u00e3o: Um par\u00e2metro interno que em geral n\u00e3o deve ser modificado. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "274", "Descri\u00e7\u00e3o: Um par\u00e2metro interno que em geral n\u00e3o deve ser modificado. \nFaixa de Valores: TRUE | FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "275", "Descri\u00e7\u00e3o: Especifica o caminho de um diret\u00f3rio em que o servidor gravar\u00e1 arquivos de rastreamento de depura\u00e7\u00e3o em nome de um processo de usu\u00e1rio. Por exemplo, esse diret\u00f3rio pode ser definido como C:/ORACLE/UTRC no NT; como /oracle/utrc no UNIX; ou como DISK$UR3:[ORACLE.UTRC] no VMS. \nFaixa de Valores: Um caminho, diret\u00f3rio ou disco local v\u00e1lido. \nValor Padr\u00e3o: Depende do sistema operacional" },
  {
      "276", "Descri\u00e7\u00e3o: Permite que os administradores de banco de dados especifiquem diret\u00f3rios que s\u00e3o permitidos para E/S de arquivo de PL/SQL. Use v\u00e1rios par\u00e2metros UTL_FILE_DIR para especificar mais de um diret\u00f3rio. Observe que todos os usu\u00e1rios podem ler ou gravar todos os arquivos especificados no(s) par\u00e2metro(s) UTL_FILE_DIR. \nFaixa de Valores: Qualquer caminho de diret\u00f3rio v\u00e1lido. \nValor Padr\u00e3o: Nenhum" },
  {
      "277", "Descri\u00e7\u00e3o: Determina se v\u00e1rios recursos de desempenho ativados na vers\u00e3o 7.3.3 devem ser ativados ou n\u00e3o. Esse par\u00e2metro tornou-se obsoleto desde a vers\u00e3o 8.0. \nFaixa de Valores: TRUE| FALSE \nValor Padr\u00e3o: FALSE" },
  {
      "278", "Descri\u00e7\u00e3o: Permite que voc\u00ea designe uma inst\u00e2ncia em um cluster de duas inst\u00e2ncias como principal e a outra inst\u00e2ncia como secund\u00e1ria. Esse par\u00e2metro n\u00e3o tem funcionalidade em um cluster com mais de duas inst\u00e2ncias. \nFaixa de Valores: 1 ou >= o n\u00famero de inst\u00e2ncias no cluster. \nValor Padr\u00e3o: Nenhum" },
  {
      "279", "Descri\u00e7\u00e3o: Controla o tipo de instru\u00e7\u00e3o SQL que pode terminar compartilhando o mesmo cursor. \nFaixa de Valores: \n\tFORCE: for\u00e7a as instru\u00e7\u00f5es que podem ser diferentes em alguns literais, mas s\u00e3o id\u00eanticas em outros, a compartilhar um cursor, a menos que os literais afetem o significado da instru\u00e7\u00e3o.  \n\tEXACT: faz com que apenas instru\u00e7\u00f5es SQL id\u00eanticas compartilhem um cursor. \nValor Padr\u00e3o: EXACT" },
  {
      "281", "Descri\u00e7\u00e3o: Controla a sa\u00edda gerada pelo processo de log de arquivamento. Esse processo pode ser iniciado por \n\tUm processo ARCn em segundo plano (designado como ARCn nos logs de sa\u00edda) \n\tUm processo em primeiro plano chamado por uma sess\u00e3o expl\u00edcita (designado como ARCH nos logs de sa\u00edda), ou \n\tO processo do servidor de arquivos remoto (RFS) de Stand-by Gerenciado.  \nFaixa de Valores:  \n\t0: Desativar rastreamento de log de arquivamento (esse \u00e9 o padr\u00e3o) \n\t1: Rastrear arquivamento do arquivo de REDO log \n\t2: Rastrear status de arquivamento de cada destino de log de arquivamento \n\t4: Rastrear fase operacional de arquivamento \n\t8: Rastrear atividade de destino de log de arquivamento \n\t16: Rastrear atividade de destino de log de arquivamento detalhado \n\t32: Rastrear modifica\u00e7\u00f5es de par\u00e2metro de destino de log de arquivamento \n\t64: Rastrear atividade de estado de processo ARCn \nValor Padr\u00e3o: 0" },
  {
      "282", "Descri\u00e7\u00e3o: Especifica o n\u00famero total de circuitos virtuais que est\u00e3o dispon\u00edveis para sess\u00f5es de rede de entrada e sa\u00edda. \u00c9 um dos diversos par\u00e2metros que contribuem para os requisitos de SGA total de uma inst\u00e2ncia.  \nValor Padr\u00e3o: Derivado: o valor do par\u00e2metro SESSIONS se voc\u00ea estiver usando a arquitetura de Servidor Compartilhado; caso contr\u00e1rio, o valor ser\u00e1 0. " },
  {
      "283", "Descri\u00e7\u00e3o: Especifica o n\u00famero total permitido de sess\u00f5es do usu\u00e1rio na arquitetura de Servidor Compartilhado. A defini\u00e7\u00e3o desse par\u00e2metro permite reservar sess\u00f5es de usu\u00e1rio para servidores dedicados. \nFaixa de Valores: 0 a SESSIONS - 5  \nValor Padr\u00e3o: Derivado: o menor valor entre MTS_CIRCUITS e SESSIONS - 5 " },
  {
      "284",
      "Descri\u00e7\u00e3o: N\u00e3o utilizado "},
  {
      "285",
      "Descri\u00e7\u00e3o: Este par\u00e2metro est\u00e1 associado ao recurso de avan\u00e7o de thread baseado em tempo. \nFaixa de Valores: 0 ou qualquer inteiro de [60, 7200]. \nValor Padr\u00e3o: 0 \u00e9 o valor padr\u00e3o, que desativa o recurso de avan\u00e7o de thread baseado em tempo. Caso contr\u00e1rio, o valor representa o n\u00famero de segundos"},
  {
      "286", "Descri\u00e7\u00e3o: Especifica o tamanho do cache para buffers de 16K. O par\u00e2metro pode ser definido somente quando db_block_size tiver um valor diferente de 16K. \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas da plataforma. \nValor Padr\u00e3o: 0M" }, 
  {
      "287","Descri\u00e7\u00e3o: Especifica o tamanho do cache para buffers de 2K. Os par\u00e2metros podem ser definidos somente quando db_block_size tiver um valor diferente de 2K. \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas da plataforma. \nValor Padr\u00e3o: 0M" }, 
  {
      "288", "Descri\u00e7\u00e3o: Especifica o tamanho do cache para buffers de 32K. O par\u00e2metro pode ser definido somente quando db_block_size tiver um valor diferente de 32K. \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas da plataforma. \nValor Padr\u00e3o: 0M" }, 
  {
      "289", "Descri\u00e7\u00e3o: Especifica o tamanho do cache para buffers de 4K. O par\u00e2metro pode ser definido somente quando db_block_size tiver um valor diferente de 4K. \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas da plataforma. \nValor Padr\u00e3o: 0M" }, 
  {
      "290", "Descri\u00e7\u00e3o: Especifica o tamanho do cache para buffers de 8K. O par\u00e2metro pode ser definido somente quando db_block_size tiver um valor diferente de 8K. \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas da plataforma. \nValor Padr\u00e3o: 0M" },
  {
      "291", "Descri\u00e7\u00e3o: Ativa e desativa o agrupamento de estat\u00edsticas para estimar o comportamento com diferentes tamanhos de cache. As informa\u00e7\u00f5es s\u00e3o coletadas na view V$DB_CACHE_ADVICE. \nFaixa de Valores: OFF -- O Supervisor est\u00e1 desativado, e a mem\u00f3ria n\u00e3o est\u00e1 alocada para ele, ON -- O Advisory est\u00e1 ativado (ou seja, s\u00e3o gerados overheads de mem\u00f3ria e CPU) e READY-- O Supervisor est\u00e1 desativado, mas a mem\u00f3ria permanece alocada para ele. \nValor Padr\u00e3o: OFF" },
  {
      "292", "Descri\u00e7\u00e3o: Especifica o tamanho do cache para buffers com tamanho de bloco padr\u00e3o. \nFaixa de Valores: Pelo menos 16M. \nValor Padr\u00e3o: 48M" },
  {
      "293", "Descri\u00e7\u00e3o: Define a localiza\u00e7\u00e3o padr\u00e3o para a cria\u00e7\u00e3o de arquivos de dados, arquivos de controle e logs on-line. \nFaixa de Valores: O nome de um diret\u00f3rio do sistema de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve ter permiss\u00f5es que possibilitem ao Oracle criar arquivos nele." },
  {
      "294", "Descri\u00e7\u00e3o: Define a localiza\u00e7\u00e3o padr\u00e3o para a cria\u00e7\u00e3o de logs on-line e arquivos de controle. O padr\u00e3o ser\u00e1 usado sempre que n\u00e3o for especificado um nome de arquivo durante a cria\u00e7\u00e3o do log on-line ou do arquivo de controle. \nFaixa de Valores: O nome de um diret\u00f3rio do sistema de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve ter permiss\u00f5es que possibilitem ao Oracle criar arquivos neles." },
  {
      "295", "Descri\u00e7\u00e3o: Define a localiza\u00e7\u00e3o padr\u00e3o para a cria\u00e7\u00e3o de logs on-line e arquivos de controle. O padr\u00e3o ser\u00e1 usado sempre que n\u00e3o for especificado um nome de arquivo durante a cria\u00e7\u00e3o do log on-line ou do arquivo de controle. \nFaixa de Valores: O nome de um diret\u00f3rio do sistema de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve ter permiss\u00f5es que possibilitem ao Oracle criar arquivos neles." },
  {
      "296", "Descri\u00e7\u00e3o: Define a localiza\u00e7\u00e3o padr\u00e3o para a cria\u00e7\u00e3o de logs on-line e arquivos de controle. O padr\u00e3o ser\u00e1 usado sempre que n\u00e3o for especificado um nome de arquivo durante a cria\u00e7\u00e3o do log on-line ou do arquivo de controle. \nFaixa de Valores: O nome de um diret\u00f3rio do sistema de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve ter permiss\u00f5es que possibilitem ao Oracle criar arquivos neles." },
  {
      "297", "Descri\u00e7\u00e3o: Define a localiza\u00e7\u00e3o padr\u00e3o para a cria\u00e7\u00e3o de logs on-line e arquivos de controle. O padr\u00e3o ser\u00e1 usado sempre que n\u00e3o for especificado um nome de arquivo durante a cria\u00e7\u00e3o do log on-line ou do arquivo de controle. \nFaixa de Valores: O nome de um diret\u00f3rio do sistema de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve ter permiss\u00f5es que possibilitem ao Oracle criar arquivos neles." },
  {
      "298", "Descri\u00e7\u00e3o: Define a localiza\u00e7\u00e3o padr\u00e3o para a cria\u00e7\u00e3o de logs on-line e arquivos de controle. O padr\u00e3o ser\u00e1 usado sempre que n\u00e3o for especificado um nome de arquivo durante a cria\u00e7\u00e3o do log on-line ou do arquivo de controle. \nFaixa de Valores: O nome de um diret\u00f3rio do sistema de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve ter permiss\u00f5es que possibilitem ao Oracle criar arquivos neles." },
  {
      "299", "Descri\u00e7\u00e3o: Especifica o n\u00famero de buffers no pool de buffer KEEP. O tamanho dos buffers do pool de buffer KEEP \u00e9 o tamanho do bloco principal (o tamanho de bloco definido por db_block_size). \nFaixa de Valores: 0 ou pelo menos o tamanho de um gr\u00e2nulo (valores menores s\u00e3o automaticamente arredondados para o tamanho do gr\u00e2nulo). \nValor Padr\u00e3o: 0M" },
  {
      "300", "Descri\u00e7\u00e3o: Especifica o tamanho do pool de buffer RECYCLE. O tamanho de buffers do pool RECYCLE \u00e9 o tamanho do bloco principal. \nFaixa de Valores: 0 ou pelo menos o tamanho de um gr\u00e2nulo (valores menores s\u00e3o automaticamente arredondados para o tamanho do gr\u00e2nulo). \nValor Padr\u00e3o: 0M" },
  {
      "301", "Descri\u00e7\u00e3o: Permite que o Oracle determine se o processo DRMON deve ser iniciado. O DRMON \u00e9 um processo de segundo plano do Oracle que n\u00e3o gera erros fatais e que existe enquanto a inst\u00e2ncia existir. \nFaixa de Valores: TRUE | FALSE. \nValor Padr\u00e3o: FALSE" },
  {
      "302", "Descri\u00e7\u00e3o: Especifica o nome do cliente FAL que \u00e9 usado pelo servi\u00e7o FAL (configurado com o par\u00e2metro FAL_SERVER) para fazer refer\u00eancia ao cliente FAL. O valor do par\u00e2metro \u00e9 um nome de servi\u00e7o do Oracle Net. Este nome de servi\u00e7o do Oracle Net deve estar configurado corretamente no sistema do servidor FAL a fim de apontar o cliente FAL (ou seja, este banco de dados stand-by). \nFaixa de Valores: O valor de string de um nome de servi\u00e7o do Oracle Net." },
  {
      "303", "Descri\u00e7\u00e3o: Especifica o servidor FAL para este banco de dados stand-by. O valor \u00e9 um nome de servi\u00e7o do Oracle Net. O nome de servi\u00e7o do Oracle Net deve estar configurado corretamente no sistema do banco de dados stand-by a fim de apontar o servidor FAL desejado. \nFaixa de Valores: O valor de string de um nome de servi\u00e7o do Oracle Net." },
  {
      "304", "Descri\u00e7\u00e3o: Especifica o n\u00famero estimado de segundos desejados para uma recupera\u00e7\u00e3o em caso de falha de uma \u00fanica inst\u00e2ncia do banco de dados. FAST_START_MTTR_TARGET \u00e9 convertido internamente para um conjunto de par\u00e2metros que modificam a opera\u00e7\u00e3o do banco de dados de forma que o tempo de recupera\u00e7\u00e3o fique dentro do intervalo geral de MTTR (Mean Time To Recover, Tempo M\u00e9dio para Recupera\u00e7\u00e3o). O par\u00e2metro limita-se \u00e0s edi\u00e7\u00f5es que t\u00eam o recurso de \"recupera\u00e7\u00e3o em caso de falha na inicializa\u00e7\u00e3o r\u00e1pida\". \nFaixa de Valores: [0, 3600]. Ele calcular\u00e1 limites acima do n\u00famero de entrada no buffer cache de dados e \u00e9 maior do que o n\u00famero de blocos existentes no log de tamanho m\u00e1ximo. \nValor Padr\u00e3o: 0 " },
  {
      "305", "Descri\u00e7\u00e3o: Quantidade de mem\u00f3ria da SGA a ser alocada para armazenar e gerenciar o contexto geral das aplica\u00e7\u00f5es. \nFaixa de Valores: qualquer valor de inteiro. \nValor Padr\u00e3o: 1 M" },
  {
      "306", "Descri\u00e7\u00e3o: Especifica o destino do log de arquivamento. \nFaixa de Valores: uma localiza\u00e7\u00e3o no sistema de arquivos local (localiza\u00e7\u00e3o no disco) ou um arquivamento remoto mediante um nome de servi\u00e7o do Oracle Net (servi\u00e7o tns)." },
  {
      "307", "Descri\u00e7\u00e3o: Identifica o \u00faltimo estado definido pelo usu\u00e1rio de um determinado destino de log de arquivamento. \nFaixa de Valores: ENABLE -- Ativa o destino do log de arquivamento se os atributos do destino forem v\u00e1lidos, DEFER -- Adia o processamento do destino do log de arquivamento mesmo que os atributos do destino sejam v\u00e1lidos ou ALTERNATE -- Adia o processamento do destino do log de arquivamento at\u00e9 o momento em que uma falha em outro destino ative este destino automaticamente se os atributos do destino alternativo forem v\u00e1lidos." },
  {
      "308", "Descri\u00e7\u00e3o: Identifica o \u00faltimo estado definido pelo usu\u00e1rio de um determinado destino de log de arquivamento. \nFaixa de Valores: ENABLE -- Ativa o destino do log de arquivamento se os atributos do destino forem v\u00e1lidos, DEFER -- Adia o processamento do destino do log de arquivamento mesmo que os atributos do destino sejam v\u00e1lidos ou ALTERNATE -- Adia o processamento do destino do log de arquivamento at\u00e9 o momento em que uma falha em outro destino ative este destino automaticamente se os atributos do destino alternativo forem v\u00e1lidos." },
  {
      "309", "Descri\u00e7\u00e3o: Identifica o \u00faltimo estado definido pelo usu\u00e1rio de um determinado destino de log de arquivamento. \nFaixa de Valores: ENABLE -- Ativa o destino do log de arquivamento se os atributos do destino forem v\u00e1lidos, DEFER -- Adia o processamento do destino do log de arquivamento mesmo que os atributos do destino sejam v\u00e1lidos ou ALTERNATE -- Adia o processamento do destino do log de arquivamento at\u00e9 o momento em que uma falha em outro destino ative este destino automaticamente se os atributos do destino alternativo forem v\u00e1lidos." },
  {
      "310", "Descri\u00e7\u00e3o: Identifica o \u00faltimo estado definido pelo usu\u00e1rio de um determinado destino de log de arquivamento. \nFaixa de Valores: ENABLE -- Ativa o destino do log de arquivamento se os atributos do destino forem v\u00e1lidos, DEFER -- Adia o processamento do destino do log de arquivamento mesmo que os atributos do destino sejam v\u00e1lidos ou ALTERNATE -- Adia o processamento do destino do log de arquivamento at\u00e9 o momento em que uma falha em outro destino ative este destino automaticamente se os atributos do destino alternativo forem v\u00e1lidos." },
  {
      "311", "Descri\u00e7\u00e3o: Especifica a cria\u00e7\u00e3o de novas colunas char, varchar2, clob, nchar, nvarchar2 e nclob utilizando-se a sem\u00e2ntica de byte ou c\u00f3digo. Todos os conjuntos de caracteres tem sua pr\u00f3pria defini\u00e7\u00e3o inerente no que se refere a um caractere. Quando o mesmo conjunto de caracteres \u00e9 usado no cliente e no servidor, as strings devem ser medidas em caracteres, conforme definido por esse conjunto de caracteres. As colunas existentes n\u00e3o ser\u00e3o afetadas. \nFaixa de Valores: BYTE ou CHAR. \nValor Padr\u00e3o: Mede os caracteres do conjunto de caracteres de banco de dados para nls_length_semantics. BYTE." },
  {
      "328", "Descri\u00e7\u00e3o: Um par\u00e2metro que (se definido como TRUE) retorna um erro quando h\u00e1 perda de dados na convers\u00e3o impl\u00edcita. \nFaixa de Valores: FALSE | TRUE \nValor Padr\u00e3o: TRUE" },{ "312",
      "Descri\u00e7\u00e3o: Especifica as mem\u00f3rias PGA agregadas de destino de todos os processos do servidor acrescentados \u00e0 inst\u00e2ncia. Defina este par\u00e2metro com um valor positivo antes de ativar a defini\u00e7\u00e3o autom\u00e1tica de \u00e1reas de trabalho. Essa mem\u00f3ria n\u00e3o reside na SGA. O banco de dados usa este par\u00e2metro como um valor de destino da mem\u00f3ria PGA por ele utilizada. Ao definir este par\u00e2metro, subtraia a SGA do total de mem\u00f3ria do sistema dispon\u00edvel para a inst\u00e2ncia do Oracle. O restante da mem\u00f3ria pode ser designado para pga_aggregate_target. \nFaixa de Valores: Inteiros mais a letra K, M ou G para especificar o limite em kilobytes, megabytes ou gigabytes. O valor m\u00ednimo \u00e9 10M e o m\u00e1ximo, 4000G  \nPadr\u00e3o: \"N\u00e3o Especificado\", o que significa que o ajuste autom\u00e1tico das \u00e1reas de trabalho est\u00e1 totalmente desativado." },
  {
      "313", "Descri\u00e7\u00e3o: Usado pelo compilador de PL/SQL. Especifica uma lista de flags do compilador como uma lista de strings separados por v\u00edrgulas. \nFaixa de Valores: nativo (m\u00f3dulos PL/SQL ser\u00e3o compilados para o c\u00f3digo nativo.), interpretado (em seguida, os m\u00f3dulos PL/SQL ser\u00e3o compilados no formato de c\u00f3digo de bytes PL/SQL), depurar (os m\u00f3dulos PL/SQL ser\u00e3o compilados com s\u00edmbolos de depura\u00e7\u00e3o de verifica\u00e7\u00e3o), non_debug. \nValor Padr\u00e3o: \" interpretado, non_debug \"" },
  {
      "314", "Descri\u00e7\u00e3o: Especifica o nome de caminho completo de um compilador C, que \u00e9 usado para compilar em um arquivo de objeto o arquivo C gerado. Este par\u00e2metro \u00e9 opcional. O make file espec\u00edfico da plataforma que acompanha cada plataforma conter\u00e1 um valor padr\u00e3o para este par\u00e2metro. Se for especificado um valor para este par\u00e2metro, ele sobrepor\u00e1 o valor padr\u00e3o no make file. \nFaixa de Valores: caminho completo de um compilador C. \nValor Padr\u00e3o: nenhum" },
  {
      "315", "Descri\u00e7\u00e3o: Usado pelo compilador de PL/SQL. Ele especifica o nome de um diret\u00f3rio no qual s\u00e3o armazenados os objetos compartilhados gerados pelo compilador nativo. \nFaixa de Valores: nome de diret\u00f3rio. \nValor Padr\u00e3o: nenhum" },
  {
      "316", "Descri\u00e7\u00e3o: Este par\u00e2metro especifica o nome de caminho completo de um vinculador, como ld em UNIX ou Id GNU, que \u00e9 usado para vincular o arquivo de objeto a uma DLL ou objeto compartilhado. Este par\u00e2metro \u00e9 opcional. O make file espec\u00edfico da plataforma que acompanha cada plataforma conter\u00e1 um valor padr\u00e3o para este par\u00e2metro. Se for especificado um valor para este par\u00e2metro, ele sobrepor\u00e1 o valor padr\u00e3o no make file. \nFaixa de Valores: nome de caminho completo de um vinculador. \nValor Padr\u00e3o: nenhum" },
  {
      "317", "Descri\u00e7\u00e3o: Especifica o nome de caminho completo de um make file. O make utility (especificado por PLSQL_NATIVE_MAKE_UTILITY) usa este make file para gerar a DLL ou o objeto compartilhado. Um make file espec\u00edfico da porta acompanha cada plataforma e cont\u00e9m as regras que o make utility deve observar para gerar DLLs nessa plataforma. \nFaixa de Valores: nome de caminho completo de um make file. \nValor Padr\u00e3o: nenhum" },
  {
      "318", "Descri\u00e7\u00e3o: Especifica o nome de caminho completo de um make utility, como make em UNIX ou gmake (GNU make). O make utility \u00e9 necess\u00e1rio para gerar a DLL ou o objeto compartilhado a partir da origem C. \nFaixa de Valores: nome de caminho completo de um make utility. \nValor Padr\u00e3o: nenhum" },
  {
      "319", "Descri\u00e7\u00e3o: Controla se \u00e9 permitido o arquivamento de arquivos de redo log em destinos remotos. O par\u00e2metro deve ser definido como o valor \"TRUE\" para que uma inst\u00e2ncia do banco de dados Oracle possa arquivar e/ou receber os arquivos de REDO log arquivados remotamente. \nFaixa de Valores: FALSE | TRUE \nValor Padr\u00e3o: TRUE" },
  {
      "320", "Descri\u00e7\u00e3o: Especifica o tamanho m\u00e1ximo da SGA durante a vida \u00fatil da inst\u00e2ncia. \nFaixa de Valores: 0 para dependente do sistema operacional. Observe que o valor m\u00ednimo \u00e9 irrelevante, uma vez que \u00e9 ajustado na inicializa\u00e7\u00e3o. \nValor Padr\u00e3o: Se n\u00e3o for especificado nenhum valor, o valor padr\u00e3o de sga_max_size ser\u00e1 igual ao tamanho inicial da SGA na inicializa\u00e7\u00e3o, por exemplo, X. Esse tamanho depende dos tamanhos de diferentes pools da SGA, como buffer cache, shared pool, large pool e assim por diante. Se for especificado um valor menor do que  X, o valor de sga_max_size em uso ser\u00e1 X. Em outras palavras, esse \u00e9 o valor m\u00e1ximo ( X, valor especificado pelo usu\u00e1rio para sga_max_size)." },
  {
      "321", "Descri\u00e7\u00e3o: Especifica o nome do arquivo de par\u00e2metros do servidor atual que est\u00e1 em uso. \nFaixa de Valores: par\u00e2metro est\u00e1tico \nValor Padr\u00e3o: O par\u00e2metro SPFILE pode ser definido em um PFILE do lado cliente para indicar o nome do arquivo de par\u00e2metros do servidor a ser usado. Quando o arquivo de par\u00e2metros padr\u00e3o do servidor for usado pelo servidor, o valor de SPFILE ser\u00e1 definido internamente pelo servidor." },
  {
      "322", "Descri\u00e7\u00e3o: Indica se os nomes de arquivo do stand-by devem ou n\u00e3o ser iguais aos do principal. \nFaixa de Valores: TRUE ou FALSE. Observa\u00e7\u00e3o: Se voc\u00ea definir o valor como True e o stand-by estiver no mesmo sistema que o banco de dados principal, os arquivos existentes no banco de dados principal poder\u00e3o ser sobregravados. \nValor Padr\u00e3o: FALSE." },
  {
      "323", "Descri\u00e7\u00e3o: Especifica o modo de gerenciamento de espa\u00e7o undo que deve ser usado pelo sistema. Se definido como AUTO, a inst\u00e2ncia \u00e9 iniciada no modo SMU. Caso contr\u00e1rio, ela \u00e9 iniciada no modo RBU. No modo RBU, o espa\u00e7o undo \u00e9 alocado externamente como segmentos de rollback. No modo SMU, o espa\u00e7o undo \u00e9 alocado externamente como tablespaces undo. \nFaixa de Valores: Auto ou Manual \nValor Padr\u00e3o: se o par\u00e2metro UNDO_MANAGEMENTfor omitido na inicializa\u00e7\u00e3o da primeira inst\u00e2ncia, ser\u00e1 usado o valor padr\u00e3o de MANUAL e a inst\u00e2ncia ser\u00e1 iniciada no modo RBU. Se essa n\u00e3o for a primeira inst\u00e2ncia, ela ser\u00e1 iniciada no mesmo modo undo que todas as demais inst\u00e2ncias existentes." },
  {
      "324", "Descri\u00e7\u00e3o: O par\u00e2metro UNDO_RETENTION \u00e9 usado para especificar o volume de informa\u00e7\u00f5es de undo submetidas a commit a serem retidas no banco de dados. O valor do par\u00e2metro pode ser definido na inicializa\u00e7\u00e3o da inst\u00e2ncia. A quantidade de espa\u00e7o undo necess\u00e1ria para atender aos requisitos de reten\u00e7\u00e3o undo pode ser calculada da seguinte forma: UndoSpace = RD * UPS, onde UndoSpace \u00e9 expresso em n\u00famero de blocos undo, RD \u00e9 expresso em UNDO_RETENTION (em segundos) e UPS \u00e9 expresso em blocos undo por segundo. \nFaixa de Valores: O valor m\u00e1ximo permitido \u00e9 (2 ** 32) segundos. \nValor Padr\u00e3o: 30 segundos." },
  {
      "325", "Descri\u00e7\u00e3o: Permite que os usu\u00e1rios suprimam erros durante tentativas de executar opera\u00e7\u00f5es RBU (por exemplo, ALTER ROLLBACK SEGMENT ONLINE) no modo SMU. Isso permite que os usu\u00e1rios utilizem o recurso SMU antes que todos os scripts e programas aplicativos sejam convertidos para o modo SMU. \nFaixa de Valores: True ou False \nValor Padr\u00e3o: False." },
  {
      "326", "Descri\u00e7\u00e3o: Os tablespaces undo s\u00e3o usados para armazenar informa\u00e7\u00f5es de undo. UNDO_TABLESPACE \u00e9 permitido apenas no modo SMU (System Managed Undo). O tablespace undo especificado, <undoname>, ser\u00e1 usado pela inst\u00e2ncia. Se o tablespace n\u00e3o existir, se n\u00e3o for um tablespace undo ou se estiver sendo usado por outra inst\u00e2ncia, ocorrer\u00e1 uma falha na INICIALIZA\u00c7\u00c3O da inst\u00e2ncia. \nPadr\u00e3o: Cada banco de dados cont\u00e9m zero ou mais tablespaces undo. No modo SMU, a cada inst\u00e2ncia do ORACLE \u00e9 designado um (e somente um) tablespace undo." },
  {
      "327", "Descri\u00e7\u00e3o: Especifica a pol\u00edtica de dimensionamento de \u00e1reas de trabalho. Este par\u00e2metro controla o modo de ajuste das \u00e1reas de trabalho. \nFaixa de Valores: AUTO, MANUAL. \nPadr\u00e3o AUTO se PGA_AGGREGATE_TARGET estiver definido; caso contr\u00e1rio, MANUAL." },
  {"332", "Descri\u00e7\u00e3o: Os nomes de caminho fazem distin\u00e7\u00e3o entre mai\u00fasculas/min\u00fasculas? (Observe que o Banco de Dados XML sempre preserva mai\u00fasculas/min\u00fasculas)"},  
  {"333", "Descri\u00e7\u00e3o: A pasta-raiz sob a qual as solicita\u00e7\u00f5es de FTP s\u00e3o resolvidas."},  
  {"334", "Descri\u00e7\u00e3o: A porta TCP/IP em que as solicita\u00e7\u00f5es de FTP ser\u00e3o atendidas. Este par\u00e2metro \u00e9 propagado para os listeners TNS por meio de registro de listener din\u00e2mico."},  
  {"335", "Descri\u00e7\u00e3o: A pasta-raiz sob a qual as solicita\u00e7\u00f5es de HTTP s\u00e3o resolvidas."},  
  {"336", "Descri\u00e7\u00e3o: A porta TCP/IP em que as solicita\u00e7\u00f5es de HTTP s\u00e3o atendidas. Este par\u00e2metro \u00e9 propagado para os listeners TNS por meio de registro de listener din\u00e2mico."},  
  {"337", "O nome do host a ser utilizado por padr\u00e3o em redirecionamentos de HTTP & na API do servlet."},  
  {"338", "Descri\u00e7\u00e3o: O arquivo acl associado padr\u00e3o utilizado pelos recursos rec\u00e9m-criados."},  
  {"339", "Descri\u00e7\u00e3o: O tempo m\u00e1ximo que o servidor esperar\u00e1 pelas respostas do cliente antes de interromper a conex\u00e3o."},  
  {"340", "Descri\u00e7\u00e3o: O n\u00edvel de log para erro de http e condi\u00e7\u00f5es de advert\u00eancia."},  
  {"341", "Descri\u00e7\u00e3o: O caminho do arquivo de log do servidor http."},  
  {"342", "Descri\u00e7\u00e3o: O n\u00edvel de log para condi\u00e7\u00f5es de advert\u00eancia e erro de ftp."},  
  {"343", "Descri\u00e7\u00e3o: O caminho do arquivo de log do servidor ftp."},  
  {"344", "Descri\u00e7\u00e3o: A lista de arquivos bem-vindos utilizados pelo servidor."},  
  {
      "345", "Descri\u00e7\u00e3o: Uma lista separada por v\u00edrgulas de caminhos usados pelo ASM para limitar o conjunto de dados considerado para descoberta quando um novo disco \u00e9 adicionado a um Grupo de Discos. A string de disco deve corresponder ao caminho do disco, n\u00e3o ao diret\u00f3rio que cont\u00e9m o disco. Por exemplo: /dev/rdsk/*." },
  {
      "346", "Descri\u00e7\u00e3o: Este valor \u00e9 o n\u00famero de segundos para permitir que um disco seja automaticamente colocado no Estado de Falha ap\u00f3s um erro de Entrada/Sa\u00edda para permanecer em seu Grupo de Discos.\nValor Padr\u00e3o: 14400" },
  {
      "347", "Descri\u00e7\u00e3o: Este valor \u00e9 a lista dos nomes de Grupos de Discos a serem montados pelo ASM durante a inicializa\u00e7\u00e3o ou quando o comando ALTER DISKGROUP ALL MOUNT for usado." },
  {
      "348", "Descri\u00e7\u00e3o: Este valor \u00e9 a pot\u00eancia m\u00e1xima da inst\u00e2ncia do ASM para rebalanceamento de disco.\nValor Padr\u00e3o: 1" },
  {
      "349", "Descri\u00e7\u00e3o: Localiza\u00e7\u00e3o do arquivo Padr\u00e3o Backup e Recupera\u00e7\u00e3o. A Oracle recomenda que db_create_file_dest e db_recovery_file_dest sejam localizados em discos dirferentes para fins de prote\u00e7\u00e3o de dados e de desempenho." },
  {
      "350", "Descri\u00e7\u00e3o: Limite de tamanho de arquivos de recupera\u00e7\u00e3o de bancos de dados.\nValor Padr\u00e3o: 0" },
  {
      "351", "Descri\u00e7\u00e3o: Tamanho de destino de SGA.\nValor Padr\u00e3o: 0" },
  {"4000","Pools"},
  {"4001","Cache de Biblioteca e Cursores"},
  {"4002","Processos e Sess\u00f5es"},
  {"4003","Execu\u00e7\u00f5es Paralelas"},
  {"4004","Transa\u00e7\u00f5es e Segmentos de Rollback"},
  {"4006","Cache e Entrada/Sa\u00edda"},
  {"4007","Redo log, Arquivo de Controle e Recupera\u00e7\u00e3o"},
  {"4005","Bloqueios"},
  {"4008","Arquivo Compactado"},
  {"4009","Backup e Restaura\u00e7\u00e3o"},
  {"4010","Banco de Dados Stand-by"},
  {"4011","Otimizador"},
  {"4012","Jun\u00e7\u00f5es de Hash e Classifica\u00e7\u00e3o"},
  {"4013","Sequ\u00eancias"},
  {"4014","Objetos e LOBs"},
  {"4015","Servidor Compartilhado"},
  {"4016","PL/SQL"},
  {"4017","Limites de Licen\u00e7a"},
  {"4018","Seguran\u00e7a e Auditoria"},
  {"4019","NLS"},
  {"4020","Banco de Dados de Cluster"},
  {"4021","Distribu\u00eddo, Replica\u00e7\u00e3o e Snapshot"},
  {"4022","Filas de Jobs"},
  {"4023","Conformidade com ANSI"},
  {"4024","Migra\u00e7\u00e3o e Compatibilidade"},
  {"4025","Diagn\u00f3sticos e Estat\u00edsticas"},
  {"4026","Registro na Rede"},
  {"4027","Mem\u00f3ria"},
  {"4042","Diversos"},
  {"5506",
   "Segmentos de Rollback e Undo Gerenciado pelo Sistema"},
  {"4180","Categoria"},
  {"5500","Configura\u00e7\u00e3o do Arquivo"},
  {"5501","Mem\u00f3ria SGA"},
  {"5502","Gerenciador de Recursos"},
  {"5503","Redo Log e Recupera\u00e7\u00e3o"},
  {"5504","Classifica\u00e7\u00e3o, Jun\u00e7\u00f5es Hash, \u00cdndices de Bitmaps"},
  {"5505","Transa\u00e7\u00f5es"},
  {"5507","Identifica\u00e7\u00e3o de Banco de Dados"},
  {"5508","Identifica\u00e7\u00e3o da Inst\u00e2ncia"}
  };

}
