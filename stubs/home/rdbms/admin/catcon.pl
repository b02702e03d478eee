#!/usr/bin/perl
# Stand-in for catcon.pl, the container script runner: runs a SQL script (or, after "--", one statement given as --x<statement>)
# in each container through bin/sqlplus, one after the other, and appends the output to <-l dir>/<-b base>0.log.
# Options: -u user[/password] runs the script, -U user[/password] lists the containers (v$containers; without it the
# database has none), -c 'names' runs only in these, -C 'names' skips these, -e echoes the statements, -v reports progress;
# -n, -G and -d are accepted. Passwords not given inline come on stdin, one a line: -u's, -U's, then the secret arguments.
# Script arguments are tagged with their position digit ("1value"); a "<n>secretArg<i>" argument takes the next secret.
use strict;
use warnings;
use Getopt::Std;
use IPC::Open2;

$| = 1;
my %o;
getopts('u:U:d:l:b:c:C:n:a:A:vGe', \%o) or die "catcon: unknown option\n";
my @secrets = <STDIN>;
chomp @secrets;
my ($user, $pw) = credentials($o{u});
my ($iuser, $ipw) = defined $o{U} ? credentials($o{U}) : ($user, $pw);
my $script = shift @ARGV or die "catcon: no script given\n";
my @args = map { my $v = substr($_, 1); $v =~ /^secretArg\d+$/ ? shift(@secrets) : $v } @ARGV;
s/^\\?"|\\?"$//g for @args;
my $logfile = ($o{l} || '.') . '/' . ($o{b} || 'catcon') . '0.log';

my @names = grep { /\S/ && !/^(Connected|ORA-|ERROR)/ } sqlplus(logon($iuser, $ipw)
    . "set heading off\nset feedback off\nset pagesize 0\nselect name from v\$containers;\n");
my @containers = !@names ? (undef) : defined $o{c} ? list($o{c}) : @names;
if (defined $o{C})
{
  my %skip = map { $_ => 1 } list($o{C});
  @containers = grep { !defined $_ || !$skip{$_} } @containers;
}

open(my $log, '>>', $logfile) or die "catcon: cannot write $logfile: $!\n";
for my $con (@containers)
{
  my $where = defined $con ? "container $con" : 'the database';
  print "catcon: running $script in $where\n" if $o{v};
  my $input = logon($user, $pw);
  $input .= "alter session set container = \"$con\";\n" if defined $con;
  $input .= "set echo on\n" if $o{e};
  if ($script =~ /^--x(.*)$/s)
  {
    my $sql = $1;
    $sql .= ';' unless $sql =~ /[;\/]\s*$/;
    $sql .= "\n/" if $sql =~ /^\s*(begin|declare)\b/i && $sql !~ /\/\s*$/;
    $input .= "$sql\n";
  }
  else
  {
    $input .= '@' . join(' ', $script, map { "\"$_\"" } @args) . "\n";
  }
  my @out = sqlplus($input . "exit\n");
  print $log "$_\n" for ("catcon: $script in $where", @out, "catcon: completed in $where");
}
close $log;
exit 0;

sub credentials
{
  my ($v) = @_;
  return (undef, undef) unless defined $v;
  my ($u, $p) = $v =~ m{^"?([^"/]*)"?(?:/"?(.*?)"?)?$};
  $p = shift @secrets unless defined $p;
  return ($u, $p);
}

sub logon
{
  my ($u, $p) = @_;
  return "connect / as sysdba\n" unless defined $u && $u ne '';
  return "connect \"$u\"/\"" . ($p // '') . "\"" . (uc($u) eq 'SYS' ? " as sysdba" : '') . "\n";
}

sub list
{
  return grep { $_ ne '' } map { uc } split(/[\s,']+/, $_[0]);
}

sub sqlplus
{
  my $pid = open2(my $out, my $in, "$ENV{ORACLE_HOME}/bin/sqlplus", '-S', '/nolog');
  print $in $_[0];
  close $in;
  my @lines = <$out>;
  waitpid($pid, 0);
  chomp @lines;
  return @lines;
}
